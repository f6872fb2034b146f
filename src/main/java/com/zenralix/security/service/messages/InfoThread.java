package com.zenralix.security.service.messages;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class InfoThread extends Thread
{

    final CacheManager owner;

    InfoThread(CacheManager paramCacheManager)
    {
        super();
        appIndex = new HashMap<String, Integer>();
        entryIndex = new HashMap<String, Integer>();
        changedPackages = new ArrayList<String>();
        addedPackages = new ArrayList<String>();
        pendingEntries = new ArrayList<AppEntry>();
        owner = paramCacheManager;
    }

    // Loads today's report file (or starts an empty one) and indexes its entries by package name.
    private ScanReportBuilder loadInfo()
    {
        ScanReportBuilder scanreportbuilder;
        try
        {
            // days since the epoch
            long l = System.currentTimeMillis() / 0x5265c00L;
            // The file name is the day number padded to eight digits, so one file is kept per day.
            String s = String.format("%s/%08d%s", DeviceUtils.getInfoDir(owner.context), Long.valueOf(l), ".inf");
            File file = new File(s);
            if(file.exists())
            {
                FileInputStream fileinputstream = new FileInputStream(file);
                scanreportbuilder = (ScanReportBuilder)TaggedRecord.newBuilder().a(fileinputstream);
                fileinputstream.close();
            } else
            {
                scanreportbuilder = null;
            }
        }
        catch(Exception e)
        {
            // A missing or unreadable file leaves an empty report.
            scanreportbuilder = null;
        }
        if(scanreportbuilder == null)
            scanreportbuilder = TaggedRecord.newBuilder();
        // Maps package name to AppInfo position, and package name to the position of its label.
        for(int i = 0; i < scanreportbuilder.getAppInfoCount(); i++)
        {
            AppInfo appinfo = scanreportbuilder.getAppInfo(i);
            appIndex.put(appinfo.getPackageName(), i);
        }
        for(int i = 0; i < scanreportbuilder.getLabelCount(); i++)
        {
            Label label = scanreportbuilder.getLabel(i);
            // The label for added packages has app index -1 and no app to be indexed by.
            if(label.getAppIndex() >= 0)
                entryIndex.put(scanreportbuilder.getAppInfo(label.getAppIndex()).getPackageName(), i);
        }
        return scanreportbuilder;
    }

    // Writes the queued changes into the report file; returns false only when the report is today's.
    final boolean save()
    {
        ScanReportBuilder report = loadInfo();
        // All added packages go into one label with an empty text, flags 0 and app index -1.
        if(addedPackages.size() > 0)
        {
            VirusRecordBuilder labelBuilder = Label.newBuilder();
            labelBuilder.setLabel("");
            labelBuilder.setFlags(0);
            labelBuilder.setAppIndex(-1);
            for(String s : addedPackages)
            {
                labelBuilder.addPackageName(s);
            }
            report.addLabel(labelBuilder);
        }
        for(String s : changedPackages)
        {
            if(entryIndex.get(s) != null)
            {
                int index = entryIndex.get(s);
                if(index >= 0 && index < report.getLabelCount())
                {
                    VirusRecordBuilder builder = report.getLabel(index).toBuilder();
                    builder.setFlags(builder.getFlags() | CacheManager.FLAG_MARKED);
                    // Removing and re-inserting at the same index keeps every other label's
                    // position, so entryIndex stays valid.
                    report.removeLabel(index);
                    report.addLabel(index, builder);
                }
            }
        }
        for(AppEntry appentry : pendingEntries)
        {
            VirusRecordBuilder builder = null;
            report.getLabelCount();
            int index;
            if(entryIndex.get(appentry.packageName) != null)
            {
                index = entryIndex.get(appentry.packageName);
                if(index >= 0 && index < report.getLabelCount())
                {
                    builder = report.getLabel(index).toBuilder();
                    // An unchanged label is left as it is.
                    if(builder.hasLabel() && builder.getLabel().equals(appentry.label))
                    {
                        continue;
                    }
                    report.removeLabel(index);
                }
            } else
            {
                index = 0;
            }
            // No usable existing label, so a new one is appended at the end and indexed there.
            if(builder == null)
            {
                if(appIndex.get(appentry.packageName) == null)
                {
                    AppInfoBuilder appinfobuilder = AppInfo.newBuilder();
                    appinfobuilder.setPackageName(appentry.packageName);
                    // Apps without the TYPE_USER bit get flag 32, and system apps also get 40.
                    if((appentry.type & CacheManager.TYPE_USER) == 0)
                    {
                        appinfobuilder.addFlag(32);
                        if((appentry.type & CacheManager.TYPE_SYSTEM) != 0)
                        {
                            appinfobuilder.addFlag(40);
                        }
                    }
                    report.addAppInfo(appinfobuilder);
                    appIndex.put(appentry.packageName, report.getAppInfoCount() - 1);
                }
                builder = Label.newBuilder();
                index = report.getLabelCount();
                entryIndex.remove(appentry.packageName);
                entryIndex.put(appentry.packageName, index);
            }
            builder.setLabel(appentry.label);
            builder.setFlags(appentry.type);
            builder.setAppIndex(appIndex.get(appentry.packageName).intValue());
            report.addLabel(index, builder);
        }

        // The maps are cleared so the next loadInfo rebuilds them from the file just written.
        appIndex.clear();
        entryIndex.clear();
        try
        {
            long l = System.currentTimeMillis() / 0x5265c00L;
            // A report read from file keeps its own day; a new one gets today.
            if(!report.hasDay())
            {
                report.setDay(l);
            }
            String s1 = String.format("%s/%08d%s", DeviceUtils.getInfoDir(owner.context), Long.valueOf(report.getDay()), ".inf");
            File file = new File(s1);
            if(!report.hasDeviceId())
            {
                report.setDeviceId(DeviceUtils.getDeviceId(owner.context));
            }
            FileOutputStream fileoutputstream = new FileOutputStream(file);
            report.buildPartial().a(fileoutputstream);
            fileoutputstream.close();
            // The queued changes are dropped only once written, so a failed write keeps them for
            // the next save.
            addedPackages.clear();
            changedPackages.clear();
            pendingEntries.clear();
            // A mismatch happens if the day changed between the two clock reads. Write failures
            // also return true.
            if(report.getDay() == l)
                return false;
        }
        catch(Exception e)
        {
        }
        return true;
    }

    // Saves pending changes and, once per day, hands today's report over and deletes its file.
    static void saveAndHandOver(InfoThread infothread)
    {
        try
        {
            infothread.save();
            long l = System.currentTimeMillis() / 0x5265c00L;
            String s = String.format("%s/%08d%s", DeviceUtils.getInfoDir(infothread.owner.context), Long.valueOf(l), ".inf");
            // The default of 0 makes the first run hand over a report.
            long last = PreferenceManager.getDefaultSharedPreferences(infothread.owner.context).getLong("Day_Inf", 0L);
            if(last != l)
            {
                // Changes saved after the last handover are still in that day's file.
                File earlier = new File(String.format("%s/%08d%s", DeviceUtils.getInfoDir(infothread.owner.context), Long.valueOf(last), ".inf"));
                if(earlier.exists())
                {
                    FileInputStream earlierstream = new FileInputStream(earlier);
                    com.zenralix.security.service.cache.CacheManager.getInstance().addEntry(((ScanReportBuilder)TaggedRecord.newBuilder().a(earlierstream)).build());
                    earlierstream.close();
                    earlier.delete();
                }
                File file = new File(s);
                FileInputStream fileinputstream = new FileInputStream(file);
                ScanReportBuilder scanreportbuilder = (ScanReportBuilder)TaggedRecord.newBuilder().a(fileinputstream);
                fileinputstream.close();
                com.zenralix.security.service.cache.CacheManager.getInstance().addEntry(scanreportbuilder.build());
                // The day is recorded only after the handover, so a failed read is tried again.
                PreferenceManager.getDefaultSharedPreferences(infothread.owner.context).edit().putLong("Day_Inf", l).commit();
                file.delete();
            }
        }
        catch(Exception e) { }
    }

    @Override
    public final void run()
    {
        // The looper must exist on this thread before a Handler can be made here.
        Looper.prepare();
        synchronized(owner)
        {
            owner.handler = new WorkerHandler(this);
            owner.notifyAll();
        }
        // The runnable runs only once Looper.loop starts processing the queue.
        owner.handler.post(new StartRunnable(this));
        Looper.loop();
    }

    private HashMap<String, Integer> appIndex;
    private HashMap<String, Integer> entryIndex;
    List<String> changedPackages;
    List<String> addedPackages;
    List<AppEntry> pendingEntries;
}
