package com.zenralix.security.service.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public final class NetworkUtils
{
  /**
   * True when the active connection is a mobile WAP access point (its extra info names a "wap"
   * APN), which reaches the net only through the operator's proxy.
   */
  public static boolean needsProxy(Context paramContext)
  {
    NetworkInfo localNetworkInfo = ((ConnectivityManager)paramContext.getSystemService("connectivity")).getActiveNetworkInfo();
    if ((localNetworkInfo == null) || (localNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE))
      return false;
    String str = localNetworkInfo.getExtraInfo();
    return (str != null) && (str.toLowerCase(Locale.US).contains("wap"));
  }
}
