/*
 * Runnable that InfoThread posts when its looper starts; it sends message 3 to CacheManager's
 * handler.
 */
package com.zenralix.security.service.messages;

final class StartRunnable
  implements Runnable
{
  final InfoThread owner;

  StartRunnable(InfoThread thread)
  {
    this.owner = thread;
  }

  @Override
  public final void run()
  {
    this.owner.owner.handler.obtainMessage(3).sendToTarget();
  }
}
