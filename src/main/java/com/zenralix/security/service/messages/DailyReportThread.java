/*
 * Keeps a per-day report on disk and hands each day's report to the record cache, all on one
 * looper thread. run() creates the worker's handler and posts the first tick. loadReport fills
 * service.reportBuilder from today's file. reportDeviceInfo refreshes the identity and device
 * fields and writes the builder to the file named by its timestamp. saveAndHandOver writes, then,
 * when the stored day index differs from today, reads today's file back and submits it. All four
 * share service.reportBuilder and one file-name pattern, so the three String.format calls must
 * stay in step.
 */
package com.zenralix.security.service.messages;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.telephony.TelephonyManager;

import com.zenralix.security.LBEApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;

final class DailyReportThread extends Thread {
    /**
     * Cached after the first lookup, so DeviceUtils.getDeviceId is called again only while the
     * cached value is still null.
     */
    private String deviceId = null;

    /**
     * Keeps the worker whose context, reportBuilder and handler every method here reads or
     * replaces.
     */
    DailyReportThread(MessageWorker messageWorker) {
        super();
        service = messageWorker;
    }

    // Loads today's saved report if present, otherwise starts an empty one.
    static void loadReport(DailyReportThread thread) {
        // An unreadable file keeps a loaded report, or else starts an empty one, which the next
        // save writes over it.
        try {
            // Whole days since the epoch by integer division, e.g. 172,800,000 ms gives day 2.
            long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
            // %08d pads the day to eight digits, so day 2 becomes "<infoDir>/00000002.hbt".
            String path = String.format("%s/%08d%s", DeviceUtils.getInfoDir(thread.service.context), day, ".hbt");
            File file = new File(path);
            // A file already written today replaces whatever builder the worker held, and a
            // missing file gives a new empty builder instead.
            if (file.exists()) {
                FileInputStream in = new FileInputStream(file);
                thread.service.reportBuilder = (RecordBuilder) SecurityReport
                        .newBuilder().a(in);
                in.close();
            } else {
                thread.service.reportBuilder = SecurityReport.newBuilder();
            }
        } catch (Exception e) {
            if (thread.service.reportBuilder == null)
                thread.service.reportBuilder = SecurityReport.newBuilder();
        }
    }

    /**
     * Fills the identity and device parts of the shared report and writes the whole report to the
     * file for the builder's timestamp day. Returns false when that day is today. Returns true,
     * after resetting the builder, when the report carries an earlier day, and also true when any
     * step throws, because flag starts true and the catch leaves it unchanged.
     */
    final boolean reportDeviceInfo() {
        boolean flag = true;
        try {
            TelephonyManager telephony = (TelephonyManager) service.context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
            // The timestamp is set only while it is missing, so a report loaded or started on an
            // earlier day keeps that day and is written to that day's file below.
            if (!service.reportBuilder.hasTimestamp())
                service.reportBuilder.setTimestamp(day);
            String path = String.format("%s/%08d%s", DeviceUtils.getInfoDir(service.context), service.reportBuilder.getTimestamp(),
                    ".hbt");
            if (deviceId == null)
                deviceId = DeviceUtils.getDeviceId(service.context);
            InfoBuilder identity = RequestInfo.newBuilder();
            identity.setDeviceId(deviceId);
            identity.setPackageName(service.context.getPackageName());
            identity.setVersionCode(DeviceUtils
                    .getVersionCode(service.context));
            identity.setChannel(LBEApplication.channel);
            service.reportBuilder.setPrimaryInfo(identity.buildPartial());
            DeviceInfoBuilder deviceInfo = DeviceInfo
                    .newBuilder();
            // The DeviceInfoBuilder setters throw NullPointerException on a null value; the outer
            // catch then swallows it and no file is written on this call.
            deviceInfo.setSimCountryIso(telephony
                    .getSimCountryIso());
            deviceInfo.setNetworkCountryIso(telephony
                    .getNetworkCountryIso());
            deviceInfo.setLanguage(Locale.getDefault().getLanguage());
            // Display language gets the same language code, read back through the builder's own
            // getter.
            deviceInfo.setDisplayLanguage(deviceInfo
                    .getLanguage());
            deviceInfo.setNetworkType(DeviceUtils.getNetworkTypeName(
                    service.context, telephony));
            deviceInfo.setModel(Build.MODEL);
            deviceInfo.setBuildId(Build.ID);
            deviceInfo.setNetworkOperatorName(telephony
                    .getNetworkOperatorName());
            service.reportBuilder.setSecondaryInfo(deviceInfo
                    .buildPartial());
            File file = new File(path);
            // buildChecked throws if any required field of the report is unset. In that case
            // the file is left as it was.
            SecurityReport report = service.reportBuilder.buildChecked();
            FileOutputStream out = new FileOutputStream(file);
            report.a(out);
            out.close();
            // Example: a report stamped day 19674 and saved on day 19675 is written to
            // 00019674.hbt, then the builder is reset and true is returned.
            if (service.reportBuilder.getTimestamp() != day) {
                service.reportBuilder.resetAll();
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    // Saves the current report and, once per day, submits today's report file.
    static void saveAndHandOver(DailyReportThread thread) {
        try {
            // Writes the current report first, so that today's file normally exists before it is
            // read back below; the returned flag is not used.
            thread.reportDeviceInfo();
            long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
            String path = String.format("%s/%08d%s", DeviceUtils.getInfoDir(thread.service.context), day, ".hbt");
            // The stored day defaults to 0, so on the first run any current day differs and
            // submission goes ahead.
            if (PreferenceManager.getDefaultSharedPreferences(thread.service.context)
                    .getLong("Day_Hbt", 0L) != day) {
                // If today's file is missing, as on the first tick after a day change when the
                // previous day's file was written instead, the FileInputStream constructor throws
                // and this tick submits nothing.
                File file = new File(path);
                FileInputStream in = new FileInputStream(file);
                // The report is read back from disk instead of taken from the builder, so what is
                // submitted is what was last written.
                RecordBuilder report = (RecordBuilder) SecurityReport
                        .newBuilder().a(in);
                in.close();
                com.zenralix.security.service.cache.CacheManager.getInstance().addRecord(report.buildChecked());
                // The index is committed and the file deleted only after submit returns without
                // throwing, so a failed read is tried again on the next tick.
                PreferenceManager.getDefaultSharedPreferences(thread.service.context)
                        .edit().putLong("Day_Hbt", day).commit();
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void run() {
        // The Looper must be prepared before the handler is built, since an Android Handler
        // attaches to the Looper of the thread that creates it.
        Looper.prepare();
        // Setting the handler under the worker's lock and calling notifyAll wakes any thread
        // waiting on the worker for service.handler to appear.
        synchronized (service) {
            service.handler = new ScanHandler(this);
            service.notifyAll();
        }
        // The first tick is queued before loop() starts and runs once the loop dispatches it;
        // loop() then blocks this thread for as long as the looper runs.
        service.handler.post(new TickRunnable(this));
        Looper.loop();
    }

    /**
     * Shared worker state; loadReport replaces its reportBuilder and reportDeviceInfo changes and
     * resets it.
     */
    final MessageWorker service;
}
