package com.zenralix.security.service.messages;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

public final class MessageWorker
{
  private static MessageWorker instance;
  Context context;
  RecordBuilder reportBuilder;
  volatile Handler handler = null;
  /**
   * The worker thread is created at field setup and started from the constructor, so it receives
   * this before construction finishes.
   */
  private Thread worker = new DailyReportThread(this);
  
  private MessageWorker(Context context)
  {
    this.context = context;
    this.worker.start();
    // Waits until the worker thread has published its handler, so scheduleTick can use it.
    synchronized (this)
    {
      while (this.handler == null)
        try { wait(); } catch (InterruptedException e) { }
    }
  }
  
  public static void start(Application application)
  {
    // Each call replaces the instance and starts another thread; getInstance returns null until
    // the first call.
    instance = new MessageWorker(application);
  }
  
  public static MessageWorker getInstance()
  {
    return instance;
  }
  
  public final void scheduleTick()
  {
    this.handler.sendMessageDelayed(this.handler.obtainMessage(4), 0L);
  }
}
