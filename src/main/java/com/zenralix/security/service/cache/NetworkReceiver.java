package com.zenralix.security.service.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenralix.security.service.messages.ItemBundle;
import com.zenralix.security.service.messages.ItemBundleBuilder;

import java.io.FileInputStream;
import java.net.URL;

final class NetworkReceiver extends BroadcastReceiver
{
    final CacheManager owner;

    NetworkReceiver(CacheManager manager)
    {
        this.owner = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        synchronized (this)
        {
            NetworkInfo network = this.owner.connectivityManager.getActiveNetworkInfo();
            if ((network != null) && (network.isConnected()))
            {
                // Neither Wi-Fi nor Ethernet: only the data file is uploaded
                if ((network.getType() != ConnectivityManager.TYPE_WIFI) && (network.getType() != ConnectivityManager.TYPE_ETHERNET))
                {
                    ItemBundleBuilder builder = ItemBundle.newBuilder();
                    // The same lock as addRecord and the write-back, so no write is read half done
                    synchronized (this.owner)
                    {
                        try
                        {
                            FileInputStream in = new FileInputStream(this.owner.dataFile);
                            builder.parseFrom(in);
                            in.close();
                        }
                        catch (Exception e)
                        {
                        }
                        this.owner.dataFile.delete();
                    }
                    if (builder.getEntriesCount() != 0)
                    {
                        try
                        {
                            new Thread(new UploadTask(this.owner, new URL("http://www.report-service.example/application_service2/report.action"), builder)).start();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                    if (!this.owner.infoFile.exists())
                        this.owner.unregisterReceiver();
                }
                else
                {
                    ItemBundleBuilder builder = ItemBundle.newBuilder();
                    synchronized (this.owner)
                    {
                        try
                        {
                            FileInputStream in = new FileInputStream(this.owner.infoFile);
                            builder.parseFrom(in);
                            in.close();
                        }
                        catch (Exception e)
                        {
                        }
                        this.owner.infoFile.delete();
                        try
                        {
                            FileInputStream in = new FileInputStream(this.owner.dataFile);
                            builder.parseFrom(in);
                            in.close();
                        }
                        catch (Exception e)
                        {
                        }
                        this.owner.dataFile.delete();
                    }
                    if ((builder.getEntriesCount() != 0) || (builder.getItemsCount() != 0))
                    {
                        try
                        {
                            new Thread(new UploadTask(this.owner, new URL("http://www.report-service.example/application_service2/report.action"), builder)).start();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                    this.owner.unregisterReceiver();
                }
            }
        }
    }
}
