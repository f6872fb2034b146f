/*
 * Static helpers that gather device and app identity for reports. buildRequestBytes combines
 * several of them into serialized client-info bytes, and getInfoDir gives the directory where
 * InfoThread keeps its daily files. Most lookups swallow failures and return a placeholder instead
 * of throwing.
 */
package com.zenralix.security.service.messages;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zenralix.security.LBEApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;

public final class DeviceUtils
{
  public static String getDeviceId(Context context)
  {
    String id = null;
    try
    {
      // Each source is tried in turn, and an empty string counts as missing. If the telephony id
      // is missing, ANDROID_ID is tried, then Build.SERIAL by reflection on releases after FROYO.
      id = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }
    catch (Exception e) {
    }
    if ((id == null) || (id.length() == 0))
    {
      id = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    }
    if (((id == null) || (id.length() == 0)) && (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO))
    {
      try
      {
        Field serial = Build.class.getDeclaredField("SERIAL");
        serial.setAccessible(true);
        id = (String)serial.get(null);
      }
      catch (Exception e) {
      }
    }
    // If all sources fail, the result is "UNKNOWN", never null or empty.
    return ((id == null) || (id.length() == 0)) ? "UNKNOWN" : id;
  }

  public static String getNetworkTypeName(Context context, TelephonyManager telephony)
  {
    WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    try
    {
      // An enabled Wi-Fi radio wins even when it is not connected. Any failure here, including a
      // null WifiManager, falls through to the telephony check.
      if (wifi.isWifiEnabled())
        return "wifi";
    }
    catch (Exception e) {
    }
    // Only the four listed types have names; any other network type, including newer ones, gives
    // "none".
    switch (telephony.getNetworkType()) {
    case TelephonyManager.NETWORK_TYPE_EDGE:
      return "edge";
    case TelephonyManager.NETWORK_TYPE_UMTS:
      return "UMTS";
    case TelephonyManager.NETWORK_TYPE_GPRS:
      return "GPRS";
    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
      return "unknown";
    }
    return "none";
  }

  private static String getVersionName(Context context)
  {
    PackageManager packageManager = context.getPackageManager();
    String versionName = "unknown";
    try
    {
      versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
      return versionName;
    }
    catch (PackageManager.NameNotFoundException e) {
    }
    return versionName;
  }

  public static int getVersionCode(Context context)
  {
    int versionCode = 0;
    String versionName = getVersionName(context);
    if ((versionName != null) && (!"unknown".equals(versionName)))
    {
      String[] parts = versionName.split("\\.");
      // The three-part form and length limits cap the result at 999.99.9999, which is 999,999,999
      // and fits in an int. Example: "2.15.310" gives 2*1000000 + 15*10000 + 310 = 2150310. Any
      // other shape, or a non-numeric part, gives 0.
      if ((parts.length == 3) && (parts[0].length() < 4) && (parts[1].length() < 3) && (parts[2].length() < 5))
      {
        try
        {
          versionCode = Integer.parseInt(parts[0]) * 1000000 + Integer.parseInt(parts[1]) * 10000 + Integer.parseInt(parts[2]);
        }
        catch (NumberFormatException e)
        {
        }
      }
    }
    return versionCode;
  }

  public static String getInfoDir(Context context)
  {
    File dir = new File(String.format("%s/inf", context.getFilesDir().getAbsolutePath()));
    if (!dir.exists()) {
      // The result of mkdir is ignored, so the path is returned even if creation failed.
      dir.mkdir();
    }
    return dir.getAbsolutePath();
  }

  public static byte[] buildRequestBytes(Context context)
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      ClientInfoBuilder clientInfo = ClientInfo.newBuilder();
      clientInfo.setDeviceId(getDeviceId(context));
      clientInfo.setPackageName(context.getPackageName());
      clientInfo.setVersionCode(getVersionCode(context));
      clientInfo.setChannel(LBEApplication.channel);
      clientInfo.setLanguage(Locale.getDefault().getLanguage());
      clientInfo.setClientType(3);
      clientInfo.buildPartial().a(bytes);
    }
    catch (Exception e) {
    }
    // Any failure is swallowed, so the bytes may be empty or hold only what was written before the
    // failure.
    return bytes.toByteArray();
  }
}
