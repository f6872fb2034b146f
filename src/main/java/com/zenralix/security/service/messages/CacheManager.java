/*
 * Process-wide singleton that starts InfoThread and blocks until that thread installs its handler.
 * It then registers AppScanListener with ScanManager. getInstance returns null until init has run,
 * and scheduleUpdate and addPackage only post messages 4 and 14 to the worker.
 */
package com.zenralix.security.service.messages;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.zenralix.security.service.antivirus.ScanManager;

public final class CacheManager
{
  Context context;
  private AppScanListener listener = new AppScanListener(this);
  /**
   * Set by the worker thread once its looper is running; the constructor waits for it, since
   * scheduleUpdate, addPackage and the listener need it to be non-null.
   */
  volatile Handler handler = null;
  private Thread worker = new InfoThread(this);
  /**
   * These types and FLAG_MARKED are distinct bits, so they can be OR-ed into one flags value.
   */
  static int TYPE_SYSTEM = 1;
  static int TYPE_USER = 2;
  static int TYPE_UPDATED_SYSTEM = 4;
  static int FLAG_MARKED = 8;
  private static CacheManager instance = null;

  private CacheManager(Context context)
  {
    // context is set before the thread starts because InfoThread reads owner.context.
    this.context = context;
    this.worker.start();
    synchronized (this)
    {
      while (this.handler == null)
        try { wait(); } catch (InterruptedException e) { }
    }
    ScanManager.getInstance().addListener(this.listener);
  }

  public static void init(Application app)
  {
    instance = new CacheManager(app);
  }

  public static CacheManager getInstance()
  {
    return instance;
  }

  public final void scheduleUpdate()
  {
    this.handler.sendMessageDelayed(this.handler.obtainMessage(4), 0L);
  }

  public final void addPackage(String packageName)
  {
    this.handler.obtainMessage(14, packageName).sendToTarget();
  }
}
