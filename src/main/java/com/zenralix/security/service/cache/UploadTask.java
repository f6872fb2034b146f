package com.zenralix.security.service.cache;

import com.zenralix.security.service.messages.DeviceUtils;
import com.zenralix.security.service.messages.ItemBundle;
import com.zenralix.security.service.messages.ItemBundleBuilder;
import com.zenralix.security.service.messages.UpdateInfo;
import com.zenralix.security.service.messages.UpdateInfoBuilder;
import com.zenralix.security.service.network.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class UploadTask
  implements Runnable
{
  final CacheManager owner;
  private ItemBundleBuilder cache;
  private URL url;

  public UploadTask(CacheManager paramCacheManager, URL paramURL, ItemBundleBuilder paramItemBundleBuilder)
  {
    this.owner = paramCacheManager;
    this.url = paramURL;
    this.cache = paramItemBundleBuilder;
  }

  private UpdateInfoBuilder upload(URL paramURL, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, boolean paramBoolean)
  {
    InputStream localInputStream = null;
    DataOutputStream localDataOutputStream = null;
    UpdateInfoBuilder localUpdateInfoBuilder = null;
    try
    {
      HttpURLConnection localHttpURLConnection;
      if (NetworkUtils.needsProxy(this.owner.context))
      {
          Proxy localProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.172", 80));
          localHttpURLConnection = (HttpURLConnection)paramURL.openConnection(localProxy);
      }else{localHttpURLConnection = (HttpURLConnection)paramURL.openConnection();
      }
      localHttpURLConnection.setDoInput(true);
      localHttpURLConnection.setDoOutput(true);
      localHttpURLConnection.setUseCaches(false);
      localHttpURLConnection.setRequestMethod("POST");
      localHttpURLConnection.setRequestProperty("Connection", "Keep-Alive");
      localHttpURLConnection.setRequestProperty("Charset", "UTF-8");
      localHttpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=******");
      localHttpURLConnection.addRequestProperty("LBE-ClienTime", System.currentTimeMillis() + "");
      localHttpURLConnection.setConnectTimeout(50000);
      localHttpURLConnection.setReadTimeout(50000);
      try
      {
        localHttpURLConnection.connect();
      }
      catch (Exception localException)
      {
        return null;
      }
      localDataOutputStream = new DataOutputStream(localHttpURLConnection.getOutputStream());
      // Multipart body: the device bytes as "uuid", then the optional payload as "file"
      localDataOutputStream.writeBytes("--******\r\n");
      localDataOutputStream.writeBytes("Content-Disposition: form-data; name=\"uuid\"; filename=\"uuid\"\r\n");
      localDataOutputStream.writeBytes("Content-Type:application/octet-stream;\r\n\r\n");
      localDataOutputStream.write(paramArrayOfByte1);
      if ((paramArrayOfByte2 != null) && (paramArrayOfByte2.length != 0))
      {
        localDataOutputStream.writeBytes("\r\n");
        localDataOutputStream.writeBytes("--******\r\n");
        if (paramBoolean)
          localDataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"upload.zip\"\r\n");
        else
          localDataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"upload\"\r\n");
        localDataOutputStream.writeBytes("Content-Type:application/octet-stream;\r\n\r\n");
        localDataOutputStream.write(paramArrayOfByte2);
      }
      localDataOutputStream.writeBytes("\r\n");
      localDataOutputStream.writeBytes("--******--\r\n");
      localDataOutputStream.flush();
      localInputStream = localHttpURLConnection.getInputStream();
      localUpdateInfoBuilder = (UpdateInfoBuilder)UpdateInfo.newBuilder().parseFrom(localInputStream);
      localInputStream.close();
    }
    catch (Exception localException)
    {
    }

    try
    {
      if (localDataOutputStream != null)
        localDataOutputStream.close();
      if (localInputStream != null)
        localInputStream.close();
    }
    catch (Exception localException)
    {
    }
    return localUpdateInfoBuilder;
  }

  public final void run()
  {
    byte[] arrayOfByte = null;
    boolean zipped = false;
    ItemBundle localItemBundle;
    if (this.cache != null)
    {
      localItemBundle = this.cache.build();
      try
      {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // Bundles over 4 KiB are sent zipped
        if (localItemBundle.getSerializedSize() <= 4096)
        {
          localItemBundle.writeTo(localByteArrayOutputStream);
        }
        else
        {
          zipped = true;
          ZipOutputStream localZipOutputStream = new ZipOutputStream(localByteArrayOutputStream);
          localZipOutputStream.putNextEntry(new ZipEntry("UploadPackage"));
          localItemBundle.writeTo(localZipOutputStream);
          localZipOutputStream.finish();
          localZipOutputStream.flush();
          zipped = true;
        }
        arrayOfByte = localByteArrayOutputStream.toByteArray();
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
    else
    {
      localItemBundle = null;
    }
    byte[] arrayOfByte2 = DeviceUtils.buildRequestBytes(this.owner.context);
    // On a failed upload the data is written back to the cache files
    if ((arrayOfByte2 != null)
        && (upload(this.url, arrayOfByte2, arrayOfByte, zipped) == null)
        && (localItemBundle != null))
      synchronized (this.owner)
      {
        if (localItemBundle.getItemsCount() > 0)
          try
          {
            // Only the scan reports (items) go back to infoFile.
            ItemBundleBuilder localItemBundleBuilder = ItemBundle.newBuilder().mergeFrom(localItemBundle);
            while (localItemBundleBuilder.getEntriesCount() > 0)
              localItemBundleBuilder.removeFirstEntry();
            if (this.owner.infoFile.exists())
            {
              FileInputStream localFileInputStream = new FileInputStream(this.owner.infoFile);
              localItemBundleBuilder.parseFrom(localFileInputStream);
              localFileInputStream.close();
            }
            FileOutputStream localFileOutputStream = new FileOutputStream(this.owner.infoFile);
            localItemBundleBuilder.build().writeTo(localFileOutputStream);
            localFileOutputStream.close();
          }
          catch (Exception localException6)
          {
          }
        if (localItemBundle.getEntriesCount() > 0)
          try
          {
            // Only the device reports (entries) go back to dataFile.
            ItemBundleBuilder localItemBundleBuilder = ItemBundle.newBuilder().mergeFrom(localItemBundle);
            while (localItemBundleBuilder.getItemsCount() > 0)
              localItemBundleBuilder.removeFirstItem();
            if (this.owner.dataFile.exists())
            {
              FileInputStream localFileInputStream = new FileInputStream(this.owner.dataFile);
              localItemBundleBuilder.parseFrom(localFileInputStream);
              localFileInputStream.close();
            }
            FileOutputStream localFileOutputStream = new FileOutputStream(this.owner.dataFile);
            localItemBundleBuilder.build().writeTo(localFileOutputStream);
            localFileOutputStream.close();
          }
          catch (Exception localException5)
          {
          }
      }
  }
}
