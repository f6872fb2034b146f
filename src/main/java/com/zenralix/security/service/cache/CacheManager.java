package com.zenralix.security.service.cache;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.zenralix.security.service.messages.ItemBundle;
import com.zenralix.security.service.messages.ItemBundleBuilder;
import com.zenralix.security.service.messages.SecurityReport;
import com.zenralix.security.service.messages.TaggedRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class CacheManager
{
    private static CacheManager instance = null;
    ConnectivityManager connectivityManager;
    Context context;
    File dataFile;
    File infoFile;
    private boolean registered;
    private BroadcastReceiver receiver = new NetworkReceiver(this);

    private CacheManager(Context context)
    {
        this.context = context;
        new Handler();
        this.connectivityManager = ((ConnectivityManager)this.context.getSystemService("connectivity"));
        PreferenceManager.getDefaultSharedPreferences(this.context);
        File localFile = new File(context.getFilesDir() + "/cache");
        if (!localFile.exists())
            localFile.mkdir();
        this.dataFile = new File(localFile, "cache.hbt");
        this.infoFile = new File(localFile, "cache.inf");
    }

    public static CacheManager getInstance()
    {
        return instance;
    }

    public static final void init(Application paramApplication)
    {
        instance = new CacheManager(paramApplication);
    }

    // Listens for connectivity changes so the cached data gets uploaded
    private synchronized void registerReceiver()
    {
        if (!this.registered)
        {
            this.registered = true;
            try
            {
                this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }
            catch (Exception localException)
            {
            }
        }
    }

    final synchronized void unregisterReceiver()
    {
        if (this.registered)
        {
            this.registered = false;
            try
            {
                this.context.unregisterReceiver(this.receiver);
            }
            catch (Exception localException)
            {
            }
        }
    }

    public final void addEntry(TaggedRecord paramTaggedRecord)
    {
        synchronized (this)
        {
            try
            {
                ItemBundleBuilder localItemBundleBuilder;
                if (this.infoFile.exists())
                {
                    FileInputStream localFileInputStream = new FileInputStream(this.infoFile);
                    localItemBundleBuilder = (ItemBundleBuilder)ItemBundle.newBuilder().parseFrom(localFileInputStream);
                    localFileInputStream.close();
                }
                else
                {
                    localItemBundleBuilder = ItemBundle.newBuilder();
                }
                localItemBundleBuilder.addItem(paramTaggedRecord);
                ItemBundle localItemBundle;
                // Drop the oldest items until the bundle fits in 64 KiB
                for (localItemBundle = localItemBundleBuilder.build(); (localItemBundle.getSerializedSize() > 65536) && (localItemBundleBuilder.getItemsCount() != 0); localItemBundle = localItemBundleBuilder.build())
                    localItemBundleBuilder.removeFirstItem();
                OutputStream localOutputStream = new FileOutputStream(this.infoFile);
                try
                {
                    localItemBundle.writeTo(localOutputStream);
                }
                finally
                {
                    localOutputStream.close();
                }
            }
            catch (Exception localException)
            {
            }
        }
        registerReceiver();
    }

    public final void addRecord(SecurityReport paramSecurityReport)
    {
        synchronized (this)
        {
            try
            {
                ItemBundleBuilder localItemBundleBuilder;
                if (this.dataFile.exists())
                {
                    FileInputStream localFileInputStream = new FileInputStream(this.dataFile);
                    localItemBundleBuilder = (ItemBundleBuilder)ItemBundle.newBuilder().parseFrom(localFileInputStream);
                    localFileInputStream.close();
                }
                else
                {
                    localItemBundleBuilder = ItemBundle.newBuilder();
                }
                localItemBundleBuilder.addEntry(paramSecurityReport);
                ItemBundle localItemBundle;
                // Drop the oldest entries until the bundle fits in 64 KiB
                for (localItemBundle = localItemBundleBuilder.build(); (localItemBundle.getSerializedSize() > 65536) && (localItemBundleBuilder.getEntriesCount() != 0); localItemBundle = localItemBundleBuilder.build())
                    localItemBundleBuilder.removeFirstEntry();
                OutputStream localOutputStream = new FileOutputStream(this.dataFile);
                try
                {
                    localItemBundle.writeTo(localOutputStream);
                }
                finally
                {
                    localOutputStream.close();
                }
            }
            catch (Exception localException)
            {
            }
        }
        registerReceiver();
    }
}
