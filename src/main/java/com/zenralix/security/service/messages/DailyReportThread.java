package com.zenralix.security.service.messages;

import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.zenralix.security.LBEApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Worker thread that keeps a report file for the current period and submits it at most once per
 * period index. All failures are swallowed.
 */
final class DailyReportThread extends Thread {
    /**
     * Fetched on the first report and reused for the life of this thread.
     */
    private String deviceId = null;

    DailyReportThread(MessageWorker messageWorker) {
        super();
        service = messageWorker;
    }

    // Loads today's saved report if present, otherwise starts an empty one.
    static void loadReport(DailyReportThread thread) {
        // An unreadable file keeps a loaded report, or else starts an empty one, which the next
        // save writes over it.
        try {
            long l = System.currentTimeMillis() / 0x5265c00L;
            // The path is the info directory plus the zero-padded period index. For example, index
            // 19000 gives "00019000.hbt".
            String s = String.format("%s/%08d%s", new Object[]{
                    DeviceUtils.getInfoDir(thread.service.context), Long
                    .valueOf(l), ".hbt"});
            File file = new File(s);
            if (file.exists()) {
                FileInputStream fileinputstream = new FileInputStream(file);
                thread.service.reportBuilder = (RecordBuilder) SecurityReport
                        .newBuilder().a(fileinputstream);
                fileinputstream.close();
            } else {
                thread.service.reportBuilder = SecurityReport.newBuilder();
            }
        } catch (Exception exception) {
            if (thread.service.reportBuilder == null)
                thread.service.reportBuilder = SecurityReport.newBuilder();
        }
    }

    /**
     * Returns false only when the report was written and still belongs to the current period. Any
     * exception, including a null passed to a setter, returns true.
     */
    final boolean reportDeviceInfo() {
        boolean flag = true;
        try {
            TelephonyManager telephonymanager = (TelephonyManager) service.context
                    .getSystemService("phone");
            long l = System.currentTimeMillis() / 0x5265c00L;
            // The timestamp is set once per report. After that the file name follows the report's
            // own index rather than the current one.
            if (!service.reportBuilder.hasTimestamp())
                service.reportBuilder.setTimestamp(l);
            String s = String.format("%s/%08d%s", new Object[]{
                    DeviceUtils.getInfoDir(service.context), Long
                    .valueOf(service.reportBuilder.getTimestamp()),
                    ".hbt"});
            if (deviceId == null)
                deviceId = DeviceUtils.getDeviceId(service.context);
            InfoBuilder infobuilder = RequestInfo.newBuilder();
            infobuilder.setDeviceId(deviceId);
            infobuilder.setPackageName(service.context.getPackageName());
            infobuilder.setVersionCode(DeviceUtils
                    .getVersionCode(service.context));
            infobuilder.setChannel(LBEApplication.defaultStatus);
            service.reportBuilder.setPrimaryInfo(infobuilder.buildPartial());
            DeviceInfoBuilder deviceinfobuilder1 = DeviceInfo
                    .newBuilder();
            deviceinfobuilder1.setSimCountryIso(telephonymanager
                    .getSimCountryIso());
            deviceinfobuilder1.setNetworkCountryIso(telephonymanager
                    .getNetworkCountryIso());
            deviceinfobuilder1.setLanguage(Locale.getDefault().getLanguage());
            deviceinfobuilder1.setDisplayLanguage(deviceinfobuilder1
                    .getLanguage());
            deviceinfobuilder1.setNetworkType(DeviceUtils.getNetworkTypeName(
                    service.context, telephonymanager));
            deviceinfobuilder1.setModel(Build.MODEL);
            deviceinfobuilder1.setBuildId(Build.ID);
            deviceinfobuilder1.setNetworkOperatorName(telephonymanager
                    .getNetworkOperatorName());
            service.reportBuilder.setSecondaryInfo(deviceinfobuilder1
                    .buildPartial());
            File file = new File(s);
            // buildChecked throws if any required field of the report is unset. In that case
            // the file is left as it was.
            SecurityReport report = service.reportBuilder.buildChecked();
            FileOutputStream fileoutputstream = new FileOutputStream(file);
            report.a(fileoutputstream);
            fileoutputstream.close();
            // A report from an earlier index is saved under its own name, then cleared so the next
            // call starts fresh.
            if (service.reportBuilder.getTimestamp() != l) {
                service.reportBuilder.resetAll();
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception exception) {
        }
        return flag;
    }

    // Saves the current report and, once per day, submits today's report file.
    static void saveAndHandOver(DailyReportThread thread) {
        try {
            // The return value of reportDeviceInfo is ignored here.
            thread.reportDeviceInfo();
            long l = System.currentTimeMillis() / 0x5265c00L;
            String s = String.format("%s/%08d%s", new Object[]{
                    DeviceUtils.getInfoDir(thread.service.context), Long
                    .valueOf(l), ".hbt"});
            // "Day_Hbt" holds the last index already submitted. Its default of 0 makes the first
            // run submit.
            if (PreferenceManager.getDefaultSharedPreferences(thread.service.context)
                    .getLong("Day_Hbt", 0L) != l) {
                File file = new File(s);
                FileInputStream fileinputstream = new FileInputStream(file);
                RecordBuilder report = (RecordBuilder) SecurityReport
                        .newBuilder().a(fileinputstream);
                fileinputstream.close();
                com.zenralix.security.service.cache.CacheManager.getInstance().addRecord(report.buildChecked());
                // The index is committed and the file deleted only after submit returns without
                // throwing, so a failed read is tried again on the next tick.
                PreferenceManager.getDefaultSharedPreferences(thread.service.context)
                        .edit().putLong("Day_Hbt", l).commit();
                file.delete();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public final void run() {
        // prepare must come before the handler is created, and loop blocks for the life of the
        // thread, running posted work.
        Looper.prepare();
        synchronized (service) {
            service.handler = new ScanHandler(this);
            service.notifyAll();
        }
        service.handler.post(new TickRunnable(this));
        Looper.loop();
    }

    final MessageWorker service;
}
