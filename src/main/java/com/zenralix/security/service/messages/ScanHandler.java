package com.zenralix.security.service.messages;

import android.os.Handler;
import android.os.Message;

final class ScanHandler extends Handler
{
  final DailyReportThread owner;

  ScanHandler(DailyReportThread thread)
  {
    this.owner = thread;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    // Message 4 falls through to the code after the switch. Message 3 runs its step and then
    // queues 4.
    switch (msg.what)
    {
    default:
      return;
    case 3:
      DailyReportThread.loadReport(this.owner);
      sendEmptyMessage(4);
      return;
    case 4:
    }
    // Pending duplicates of 4 are dropped, so a burst of requests runs saveAndHandOver once.
    removeMessages(4);
    DailyReportThread.saveAndHandOver(this.owner);
  }
}
