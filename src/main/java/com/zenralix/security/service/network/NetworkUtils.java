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
  public static boolean needsProxy(Context context)
  {
    NetworkInfo network = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if ((network == null) || (network.getType() != ConnectivityManager.TYPE_MOBILE))
      return false;
    String extraInfo = network.getExtraInfo();
    return (extraInfo != null) && (extraInfo.toLowerCase(Locale.US).contains("wap"));
  }
}
