/*
 * Holds one scan finding (package name, label and app type bits) queued for InfoThread's next
 * save.
 */
package com.zenralix.security.service.messages;

final class AppEntry
{
  final CacheManager manager;

  public AppEntry(CacheManager manager, String packageName, String label, int type)
  {
    this.manager = manager;
    this.packageName = packageName;
    this.label = label;
    this.type = type;
  }

  public String packageName;
  public String label;
  public int type;
}
