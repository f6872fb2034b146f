package com.zenralix.security.service.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.zenralix.security.service.messages.ItemBundle;
import com.zenralix.security.service.messages.ItemBundleBuilder;

import java.io.FileInputStream;
import java.net.URL;

final class NetworkReceiver extends BroadcastReceiver
{
    final CacheManager owner;

    NetworkReceiver(CacheManager paramCacheManager)
    {
        this.owner = paramCacheManager;
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent)
    {
        synchronized (this)
        {
            NetworkInfo localNetworkInfo = this.owner.connectivityManager.getActiveNetworkInfo();
            if ((localNetworkInfo != null) && (localNetworkInfo.isConnected()))
            {
                // Neither Wi-Fi (1) nor Ethernet (9): only the data file is uploaded
                if ((localNetworkInfo.getType() != 1) && (localNetworkInfo.getType() != 9))
                {
                    ItemBundleBuilder localItemBundleBuilder1 = ItemBundle.newBuilder();
                    // The same lock as addRecord and the write-back, so no write is read half done
                    synchronized (this.owner)
                    {
                        try
                        {
                            FileInputStream localFileInputStream = new FileInputStream(this.owner.dataFile);
                            localItemBundleBuilder1.parseFrom(localFileInputStream);
                            localFileInputStream.close();
                        }
                        catch (Exception localException)
                        {
                        }
                        this.owner.dataFile.delete();
                    }
                    if (localItemBundleBuilder1.getEntriesCount() != 0)
                    {
                        try
                        {
                            new Thread(new UploadTask(this.owner, new URL("http://www.report-service.example/application_service2/report.action"), localItemBundleBuilder1)).start();
                        }
                        catch (Exception localException)
                        {
                        }
                    }
                    if (!this.owner.infoFile.exists())
                        this.owner.unregisterReceiver();
                }
                else
                {
                    ItemBundleBuilder localItemBundleBuilder2 = ItemBundle.newBuilder();
                    synchronized (this.owner)
                    {
                        try
                        {
                            FileInputStream localFileInputStream = new FileInputStream(this.owner.infoFile);
                            localItemBundleBuilder2.parseFrom(localFileInputStream);
                            localFileInputStream.close();
                        }
                        catch (Exception localException)
                        {
                        }
                        this.owner.infoFile.delete();
                        try
                        {
                            FileInputStream localFileInputStream = new FileInputStream(this.owner.dataFile);
                            localItemBundleBuilder2.parseFrom(localFileInputStream);
                            localFileInputStream.close();
                        }
                        catch (Exception localException)
                        {
                        }
                        this.owner.dataFile.delete();
                    }
                    if ((localItemBundleBuilder2.getEntriesCount() != 0) || (localItemBundleBuilder2.getItemsCount() != 0))
                    {
                        try
                        {
                            new Thread(new UploadTask(this.owner, new URL("http://www.report-service.example/application_service2/report.action"), localItemBundleBuilder2)).start();
                        }
                        catch (Exception localException)
                        {
                        }
                    }
                    this.owner.unregisterReceiver();
                }
            }
        }
    }
}
