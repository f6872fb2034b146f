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
        this.connectivityManager = ((ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE));
        PreferenceManager.getDefaultSharedPreferences(this.context);
        File cacheDir = new File(context.getFilesDir() + "/cache");
        if (!cacheDir.exists())
            cacheDir.mkdir();
        this.dataFile = new File(cacheDir, "cache.hbt");
        this.infoFile = new File(cacheDir, "cache.inf");
    }

    public static CacheManager getInstance()
    {
        return instance;
    }

    public static final void init(Application app)
    {
        instance = new CacheManager(app);
    }

    // Listens for connectivity changes so the cached data gets uploaded
    private synchronized void registerReceiver()
    {
        if (!this.registered)
        {
            this.registered = true;
            try
            {
                this.context.registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            catch (Exception e)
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
            catch (Exception e)
            {
            }
        }
    }

    public final void addEntry(TaggedRecord record)
    {
        synchronized (this)
        {
            try
            {
                ItemBundleBuilder builder;
                if (this.infoFile.exists())
                {
                    FileInputStream in = new FileInputStream(this.infoFile);
                    builder = (ItemBundleBuilder)ItemBundle.newBuilder().parseFrom(in);
                    in.close();
                }
                else
                {
                    builder = ItemBundle.newBuilder();
                }
                builder.addItem(record);
                ItemBundle bundle;
                // Drop the oldest items until the bundle fits in 64 KiB
                for (bundle = builder.build(); (bundle.getSerializedSize() > 65536) && (builder.getItemsCount() != 0); bundle = builder.build())
                    builder.removeFirstItem();
                OutputStream out = new FileOutputStream(this.infoFile);
                try
                {
                    bundle.writeTo(out);
                }
                finally
                {
                    out.close();
                }
            }
            catch (Exception e)
            {
            }
        }
        registerReceiver();
    }

    public final void addRecord(SecurityReport report)
    {
        synchronized (this)
        {
            try
            {
                ItemBundleBuilder builder;
                if (this.dataFile.exists())
                {
                    FileInputStream in = new FileInputStream(this.dataFile);
                    builder = (ItemBundleBuilder)ItemBundle.newBuilder().parseFrom(in);
                    in.close();
                }
                else
                {
                    builder = ItemBundle.newBuilder();
                }
                builder.addEntry(report);
                ItemBundle bundle;
                // Drop the oldest entries until the bundle fits in 64 KiB
                for (bundle = builder.build(); (bundle.getSerializedSize() > 65536) && (builder.getEntriesCount() != 0); bundle = builder.build())
                    builder.removeFirstEntry();
                OutputStream out = new FileOutputStream(this.dataFile);
                try
                {
                    bundle.writeTo(out);
                }
                finally
                {
                    out.close();
                }
            }
            catch (Exception e)
            {
            }
        }
        registerReceiver();
    }
}
