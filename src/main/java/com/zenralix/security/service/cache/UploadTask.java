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

  public UploadTask(CacheManager manager, URL url, ItemBundleBuilder cache)
  {
    this.owner = manager;
    this.url = url;
    this.cache = cache;
  }

  private UpdateInfoBuilder upload(URL url, byte[] requestBytes, byte[] payload, boolean zipped)
  {
    InputStream in = null;
    DataOutputStream out = null;
    UpdateInfoBuilder updateInfo = null;
    try
    {
      HttpURLConnection connection;
      if (NetworkUtils.needsProxy(this.owner.context))
      {
          Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.172", 80));
          connection = (HttpURLConnection)url.openConnection(proxy);
      }else{connection = (HttpURLConnection)url.openConnection();
      }
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Connection", "Keep-Alive");
      connection.setRequestProperty("Charset", "UTF-8");
      connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=******");
      connection.addRequestProperty("LBE-ClienTime", System.currentTimeMillis() + "");
      connection.setConnectTimeout(50000);
      connection.setReadTimeout(50000);
      try
      {
        connection.connect();
      }
      catch (Exception e)
      {
        return null;
      }
      out = new DataOutputStream(connection.getOutputStream());
      // Multipart body: the device bytes as "uuid", then the optional payload as "file"
      out.writeBytes("--******\r\n");
      out.writeBytes("Content-Disposition: form-data; name=\"uuid\"; filename=\"uuid\"\r\n");
      out.writeBytes("Content-Type:application/octet-stream;\r\n\r\n");
      out.write(requestBytes);
      if ((payload != null) && (payload.length != 0))
      {
        out.writeBytes("\r\n");
        out.writeBytes("--******\r\n");
        if (zipped)
          out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"upload.zip\"\r\n");
        else
          out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"upload\"\r\n");
        out.writeBytes("Content-Type:application/octet-stream;\r\n\r\n");
        out.write(payload);
      }
      out.writeBytes("\r\n");
      out.writeBytes("--******--\r\n");
      out.flush();
      in = connection.getInputStream();
      updateInfo = (UpdateInfoBuilder)UpdateInfo.newBuilder().parseFrom(in);
      in.close();
    }
    catch (Exception e)
    {
    }

    try
    {
      if (out != null)
        out.close();
      if (in != null)
        in.close();
    }
    catch (Exception e)
    {
    }
    return updateInfo;
  }

  public final void run()
  {
    byte[] payload = null;
    boolean zipped = false;
    ItemBundle bundle;
    if (this.cache != null)
    {
      bundle = this.cache.build();
      try
      {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Bundles over 4 KiB are sent zipped
        if (bundle.getSerializedSize() <= 4096)
        {
          bundle.writeTo(bytes);
        }
        else
        {
          zipped = true;
          ZipOutputStream zip = new ZipOutputStream(bytes);
          zip.putNextEntry(new ZipEntry("UploadPackage"));
          bundle.writeTo(zip);
          zip.finish();
          zip.flush();
        }
        payload = bytes.toByteArray();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      bundle = null;
    }
    byte[] requestBytes = DeviceUtils.buildRequestBytes(this.owner.context);
    // On a failed upload the data is written back to the cache files
    if ((requestBytes != null)
        && (upload(this.url, requestBytes, payload, zipped) == null)
        && (bundle != null))
      synchronized (this.owner)
      {
        if (bundle.getItemsCount() > 0)
          try
          {
            // Only the scan reports (items) go back to infoFile.
            ItemBundleBuilder builder = ItemBundle.newBuilder().mergeFrom(bundle);
            while (builder.getEntriesCount() > 0)
              builder.removeFirstEntry();
            if (this.owner.infoFile.exists())
            {
              FileInputStream in = new FileInputStream(this.owner.infoFile);
              builder.parseFrom(in);
              in.close();
            }
            FileOutputStream out = new FileOutputStream(this.owner.infoFile);
            builder.build().writeTo(out);
            out.close();
          }
          catch (Exception e)
          {
          }
        if (bundle.getEntriesCount() > 0)
          try
          {
            // Only the device reports (entries) go back to dataFile.
            ItemBundleBuilder builder = ItemBundle.newBuilder().mergeFrom(bundle);
            while (builder.getItemsCount() > 0)
              builder.removeFirstItem();
            if (this.owner.dataFile.exists())
            {
              FileInputStream in = new FileInputStream(this.owner.dataFile);
              builder.parseFrom(in);
              in.close();
            }
            FileOutputStream out = new FileOutputStream(this.owner.dataFile);
            builder.build().writeTo(out);
            out.close();
          }
          catch (Exception e)
          {
          }
      }
  }
}
