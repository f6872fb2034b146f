package com.zenralix.security.service.messages;

import com.zenralix.security.service.antivirus.ApkFile;
import com.zenralix.security.service.antivirus.ResultListener;

final class AppScanListener
  implements ResultListener
{
  final CacheManager owner;

  AppScanListener(CacheManager paramCacheManager)
  {
    this.owner = paramCacheManager;
  }

  @Override
  public final void onVirusFound(ApkFile paramApkFile, String paramString)
  {
    // A result without an APK, its package or a name is dropped.
    if ((paramApkFile == null) || (paramString == null) || (paramApkFile.getPackageInfo() == null)) {
      return;
    }
    int i = paramApkFile.getPackageInfo().applicationInfo.flags;
    int j;
    // The system bit is checked first, so an app with both bits counts as TYPE_SYSTEM.
    if ((i & 0x1) != 0)
      j = CacheManager.TYPE_SYSTEM;
    else if ((i & 0x80) != 0)
      j = CacheManager.TYPE_UPDATED_SYSTEM;
    else
      j = CacheManager.TYPE_USER;
    AppEntry localAppEntry = new AppEntry(this.owner, paramApkFile.getPackageName(), paramString, j);
    // Handed to the worker thread instead of touching its lists from the caller's thread.
    this.owner.handler.obtainMessage(12, localAppEntry).sendToTarget();
  }
}
