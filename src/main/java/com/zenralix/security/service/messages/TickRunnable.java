/*
 * Runnable that, when run, sends message 3 to the handler reached through its DailyReportThread's
 * service field.
 */
package com.zenralix.security.service.messages;

final class TickRunnable
  implements Runnable
{
  final DailyReportThread owner;

  TickRunnable(DailyReportThread thread)
  {
    this.owner = thread;
  }

  @Override
  public final void run()
  {
    this.owner.service.handler.obtainMessage(3).sendToTarget();
  }
}
