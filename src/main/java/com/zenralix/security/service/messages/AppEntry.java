package com.zenralix.security.service.messages;

final class AppEntry
{
  final CacheManager manager;

  public AppEntry(CacheManager paramCacheManager, String paramString1, String paramString2, int paramInt)
  {
    this.manager = paramCacheManager;
    this.packageName = paramString1;
    this.label = paramString2;
    this.type = paramInt;
  }

  public String packageName;
  public String label;
  /**
   * Holds one of the CacheManager TYPE_ bits chosen in AppScanListener.
   */
  public int type;
}
