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
  /**
   * Tries the telephony device id, then android_id, then Build.SERIAL read by reflection. Returns
   * "UNKNOWN" if all three are null or empty.
   */
  public static String getDeviceId(Context paramContext)
  {
    String str = null;
    try
    {
      str = ((TelephonyManager)paramContext.getSystemService("phone")).getDeviceId();
    }
    catch (Exception localException) {
    }
    if ((str == null) || (str.length() == 0))
    {
      str = Settings.System.getString(paramContext.getContentResolver(), "android_id");
    }
    // Build.SERIAL is read only when SDK_INT is above 8.
    if (((str == null) || (str.length() == 0)) && (Build.VERSION.SDK_INT > 8))
    {
      try
      {
        Field localField = Build.class.getDeclaredField("SERIAL");
        localField.setAccessible(true);
        str = (String)localField.get(null);
      }
      catch (Exception localException) {
      }
    }
    return ((str == null) || (str.length() == 0)) ? "UNKNOWN" : str;
  }

  public static String getNetworkTypeName(Context paramContext, TelephonyManager paramTelephonyManager)
  {
    WifiManager localWifiManager = (WifiManager)paramContext.getSystemService("wifi");
    try
    {
      // Checks only that Wi-Fi is switched on, not that it is connected. Any network type not
      // listed returns "none".
      if (localWifiManager.isWifiEnabled())
        return "wifi";
    }
    catch (Exception localException) {
    }
    switch (paramTelephonyManager.getNetworkType()) {
    case 2:
      return "edge";
    case 3:
      return "UMTS";
    case 1:
      return "GPRS";
    case 0:
      return "unknown";
    }
    return "none";
  }

  private static String getVersionName(Context paramContext)
  {
    PackageManager localPackageManager = paramContext.getPackageManager();
    String str = "unknown";
    try
    {
      str = localPackageManager.getPackageInfo(paramContext.getPackageName(), 0).versionName;
      return str;
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException) {
    }
    return str;
  }

  /**
   * Packs "a.b.c" as a*1000000 + b*10000 + c, so "1.2.3" gives 1020003. The length limits stop
   * each part from spilling into the next. Any other shape, or "unknown", gives 0.
   */
  public static int getVersionCode(Context paramContext)
  {
    int i = 0;
    String str = getVersionName(paramContext);
    if ((str != null) && (!"unknown".equals(str)))
    {
      String[] arrayOfString = str.split("\\.");
      if ((arrayOfString.length == 3) && (arrayOfString[0].length() < 4) && (arrayOfString[1].length() < 3) && (arrayOfString[2].length() < 5))
      {
        try
        {
          i = Integer.parseInt(arrayOfString[0]) * 1000000 + Integer.parseInt(arrayOfString[1]) * 10000 + Integer.parseInt(arrayOfString[2]);
        }
        catch (NumberFormatException localNumberFormatException)
        {
        }
      }
    }
    return i;
  }

  public static String getInfoDir(Context paramContext)
  {
    File localFile = new File(String.format("%s/inf", new Object[] { paramContext.getFilesDir().getAbsolutePath() }));
    if (!localFile.exists()) {
      localFile.mkdir();
    }
    return localFile.getAbsolutePath();
  }

  /**
   * Any exception is swallowed, so the result can be shorter than a full message or empty.
   * buildPartial skips the required-field check.
   */
  public static byte[] buildRequestBytes(Context paramContext)
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    try {
      ClientInfoBuilder localClientInfoBuilder = ClientInfo.newBuilder();
      localClientInfoBuilder.setDeviceId(getDeviceId(paramContext));
      localClientInfoBuilder.setPackageName(paramContext.getPackageName());
      localClientInfoBuilder.setVersionCode(getVersionCode(paramContext));
      localClientInfoBuilder.setChannel(LBEApplication.defaultStatus);
      localClientInfoBuilder.setLanguage(Locale.getDefault().getLanguage());
      localClientInfoBuilder.setClientType(3);
      localClientInfoBuilder.buildPartial().a(localByteArrayOutputStream);
    }
    catch (Exception localException) {
    }
    return localByteArrayOutputStream.toByteArray();
  }
}
