/*
 * Turns a virus-found callback into an AppEntry that classifies the app by its ApplicationInfo
 * flags. It queues the entry to the worker thread as message 12, where WorkerHandler adds it to
 * the pending entries for the next save.
 */
package com.zenralix.security.service.messages;

import android.content.pm.ApplicationInfo;

import com.zenralix.security.service.antivirus.ApkFile;
import com.zenralix.security.service.antivirus.ResultListener;

final class AppScanListener
  implements ResultListener
{
  final CacheManager owner;

  AppScanListener(CacheManager manager)
  {
    this.owner = manager;
  }

  @Override
  public final void onVirusFound(ApkFile file, String name)
  {
    // A result without an APK, its package or a name is dropped.
    if ((file == null) || (name == null) || (file.getPackageInfo() == null)) {
      return;
    }
    int flags = file.getPackageInfo().applicationInfo.flags;
    int type;
    // FLAG_SYSTEM is tested first, so an app carrying both system flags is classed as TYPE_SYSTEM.
    if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0)
      type = CacheManager.TYPE_SYSTEM;
    else if ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
      type = CacheManager.TYPE_UPDATED_SYSTEM;
    else
      type = CacheManager.TYPE_USER;
    AppEntry entry = new AppEntry(this.owner, file.getPackageName(), name, type);
    this.owner.handler.obtainMessage(12, entry).sendToTarget();
  }
}
