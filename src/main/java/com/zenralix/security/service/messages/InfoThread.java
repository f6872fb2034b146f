/*
 * Runs a looper thread that installs WorkerHandler as the CacheManager's handler. It keeps one
 * report file per day under the info directory, named by the number of days since the epoch.
 * WorkerHandler appends to three queues on this thread. save loads today's file, merges the queues
 * into its labels and app records, and writes it back. saveAndHandOver also passes finished
 * reports to the cache CacheManager and deletes their files, once per day as tracked by the
 * Day_Inf preference.
 */
package com.zenralix.security.service.messages;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class InfoThread extends Thread
{

    final CacheManager owner;

    InfoThread(CacheManager manager)
    {
        super();
        appIndex = new HashMap<String, Integer>();
        entryIndex = new HashMap<String, Integer>();
        changedPackages = new ArrayList<String>();
        addedPackages = new ArrayList<String>();
        pendingEntries = new ArrayList<AppEntry>();
        owner = manager;
    }

    // Loads today's report file (or starts an empty one) and indexes its entries by package name.
    private ScanReportBuilder loadInfo()
    {
        ScanReportBuilder report;
        try
        {
            // days since the epoch
            long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
            // Example: day 19723 maps to "<filesDir>/inf/00019723.inf", padded to eight digits.
            String path = String.format("%s/%08d%s", DeviceUtils.getInfoDir(owner.context), day, ".inf");
            File file = new File(path);
            if(file.exists())
            {
                FileInputStream in = new FileInputStream(file);
                // A file that fails to parse is treated like a missing one, so the report starts
                // empty and the next save writes over that file.
                report = (ScanReportBuilder)TaggedRecord.newBuilder().a(in);
                in.close();
            } else
            {
                report = null;
            }
        }
        catch(Exception e)
        {
            report = null;
        }
        if(report == null)
            report = TaggedRecord.newBuilder();
        for(int i = 0; i < report.getAppInfoCount(); i++)
        {
            AppInfo appinfo = report.getAppInfo(i);
            // Maps each package to its position in the app info list; a package listed twice keeps
            // its last position.
            appIndex.put(appinfo.getPackageName(), i);
        }
        for(int i = 0; i < report.getLabelCount(); i++)
        {
            Label label = report.getLabel(i);
            // The label for added packages has app index -1 and no app to be indexed by.
            if(label.getAppIndex() >= 0)
                entryIndex.put(report.getAppInfo(label.getAppIndex()).getPackageName(), i);
        }
        return report;
    }

    // Writes the queued changes into the report file; returns false only when the report is today's.
    final boolean save()
    {
        // loadInfo fills appIndex and entryIndex without clearing them, so both are cleared after
        // the merge below.
        ScanReportBuilder report = loadInfo();
        if(addedPackages.size() > 0)
        {
            // All added packages go into one new label, appended at the end with empty label text,
            // flags 0 and app index -1.
            VirusRecordBuilder labelBuilder = Label.newBuilder();
            labelBuilder.setLabel("");
            labelBuilder.setFlags(0);
            labelBuilder.setAppIndex(-1);
            for(String packageName : addedPackages)
            {
                labelBuilder.addPackageName(packageName);
            }
            report.addLabel(labelBuilder);
        }
        for(String packageName : changedPackages)
        {
            if(entryIndex.get(packageName) != null)
            {
                int index = entryIndex.get(packageName);
                if(index >= 0 && index < report.getLabelCount())
                {
                    VirusRecordBuilder builder = report.getLabel(index).toBuilder();
                    // Removing and re-adding at the same index keeps the label order. For example,
                    // flags 2 become 10 with FLAG_MARKED.
                    builder.setFlags(builder.getFlags() | CacheManager.FLAG_MARKED);
                    report.removeLabel(index);
                    report.addLabel(index, builder);
                }
            }
        }
        for(AppEntry entry : pendingEntries)
        {
            VirusRecordBuilder builder = null;
            int index;
            if(entryIndex.get(entry.packageName) != null)
            {
                index = entryIndex.get(entry.packageName);
                if(index >= 0 && index < report.getLabelCount())
                {
                    builder = report.getLabel(index).toBuilder();
                    // An entry whose label text matches the stored one is skipped. A different
                    // text reuses the stored builder, with its other fields, at the same position.
                    if(builder.hasLabel() && builder.getLabel().equals(entry.label))
                    {
                        continue;
                    }
                    report.removeLabel(index);
                }
            } else
            {
                index = 0;
            }
            // A package without a usable label first gets an app info record if it has none, then
            // gets a new label appended at the end.
            if(builder == null)
            {
                if(appIndex.get(entry.packageName) == null)
                {
                    AppInfoBuilder appInfo = AppInfo.newBuilder();
                    appInfo.setPackageName(entry.packageName);
                    // Traced: TYPE_USER (2) adds no flag, TYPE_UPDATED_SYSTEM (4) adds only 32,
                    // and TYPE_SYSTEM (1) adds 32 and 40.
                    if((entry.type & CacheManager.TYPE_USER) == 0)
                    {
                        appInfo.addFlag(32);
                        if((entry.type & CacheManager.TYPE_SYSTEM) != 0)
                        {
                            appInfo.addFlag(40);
                        }
                    }
                    report.addAppInfo(appInfo);
                    appIndex.put(entry.packageName, report.getAppInfoCount() - 1);
                }
                builder = Label.newBuilder();
                index = report.getLabelCount();
                entryIndex.remove(entry.packageName);
                // The updated index lets a later entry for the same package in this save replace
                // this label instead of appending a second one.
                entryIndex.put(entry.packageName, index);
            }
            builder.setLabel(entry.label);
            builder.setFlags(entry.type);
            builder.setAppIndex(appIndex.get(entry.packageName).intValue());
            // addLabel inserts at index; for a new label the index equals the label count, so the
            // label is appended.
            report.addLabel(index, builder);
        }

        appIndex.clear();
        entryIndex.clear();
        try
        {
            long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
            if(!report.hasDay())
            {
                // A missing day or device id is filled in and stored values are kept, so the file
                // name follows the report's own day.
                report.setDay(day);
            }
            String path = String.format("%s/%08d%s", DeviceUtils.getInfoDir(owner.context), report.getDay(), ".inf");
            File file = new File(path);
            if(!report.hasDeviceId())
            {
                report.setDeviceId(DeviceUtils.getDeviceId(owner.context));
            }
            FileOutputStream out = new FileOutputStream(file);
            report.buildPartial().a(out);
            out.close();
            // The queued changes are dropped only once written, so a failed write keeps them for
            // the next save.
            addedPackages.clear();
            changedPackages.clear();
            pendingEntries.clear();
            if(report.getDay() == day)
                return false;
        }
        catch(Exception e)
        {
        }
        // Reached when writing fails, and also after a successful write of a report whose day is
        // not today.
        return true;
    }

    // Reads a saved report file and hands it to the upload cache.
    private static void handOver(File file) throws IOException
    {
        FileInputStream in = new FileInputStream(file);
        ScanReportBuilder report = (ScanReportBuilder)TaggedRecord.newBuilder().a(in);
        in.close();
        com.zenralix.security.service.cache.CacheManager.getInstance().addEntry(report.build());
    }

    // Saves pending changes and, once per day, hands today's report over and deletes its file.
    static void saveAndHandOver(InfoThread thread)
    {
        try
        {
            // Saving first puts every queued change into today's file before any handover reads
            // it.
            thread.save();
            long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
            String path = String.format("%s/%08d%s", DeviceUtils.getInfoDir(thread.owner.context), day, ".inf");
            // Day_Inf holds the day of the last handover and reads as 0 before the first. Example:
            // with Day_Inf 19722 and today 19723, the method hands over 00019722.inf if present,
            // then 00019723.inf, stores 19723 and deletes today's file; later calls that day only
            // save.
            long last = PreferenceManager.getDefaultSharedPreferences(thread.owner.context).getLong("Day_Inf", 0L);
            if(last != day)
            {
                // Changes saved after the last handover are still in that day's file.
                File earlier = new File(String.format("%s/%08d%s", DeviceUtils.getInfoDir(thread.owner.context), last, ".inf"));
                if(earlier.exists())
                {
                    handOver(earlier);
                    earlier.delete();
                }
                File file = new File(path);
                handOver(file);
                // The day is recorded only after the handover, so a failed read is tried again.
                PreferenceManager.getDefaultSharedPreferences(thread.owner.context).edit().putLong("Day_Inf", day).commit();
                file.delete();
            }
        }
        catch(Exception e) { }
    }

    @Override
    public final void run()
    {
        // The looper must exist before WorkerHandler is built, since a Handler made without an
        // explicit looper binds to the current thread's looper.
        Looper.prepare();
        synchronized(owner)
        {
            // The handler is set and notifyAll called under the owner's lock, which wakes the
            // CacheManager constructor blocked in wait().
            owner.handler = new WorkerHandler(this);
            owner.notifyAll();
        }
        // The posted runnable runs as the first task once loop() starts.
        owner.handler.post(new StartRunnable(this));
        Looper.loop();
    }

    /**
     * Both maps are filled by loadInfo and emptied during save. The three lists are queues filled
     * by WorkerHandler and emptied only after a successful write.
     */
    private HashMap<String, Integer> appIndex;
    private HashMap<String, Integer> entryIndex;
    List<String> changedPackages;
    List<String> addedPackages;
    List<AppEntry> pendingEntries;
}
