/*
 * Checks the daily scan report that CacheManager keeps. Detections from a real ScanManager scan
 * and added packages go into a TaggedRecord. The day's first update hands it to the upload cache
 * as an ItemBundle item and deletes the day's file. Later updates keep the file and build on what
 * it holds, and a file left from an earlier day is handed over before today's. detect installs a
 * fake app that carries the signature, so reports come from the scanner itself.
 */
package com.zenralix.security.service.messages;

import static com.zenralix.security.service.messages.DailyDeviceReportTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zenralix.security.service.antivirus.ApkFile;
import com.zenralix.security.service.antivirus.ScanCallback;
import com.zenralix.security.service.antivirus.ScanManager;
import com.zenralix.security.service.antivirus.ScanResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyScanReportTest {
	// The made-up Trojan/ZxBait[a] signature of assets/pattern.zip.
	private static final String TROJAN = "5a58544553540054524f4a414e000102";

	private final Context context = RuntimeEnvironment.getApplication();
	private final File today = new File(context.getFilesDir(),
			String.format("inf/%08d.inf", System.currentTimeMillis() / 86400000L));
	private final File cache = new File(context.getFilesDir(), "cache/cache.inf");
	/**
	 * Set by the scan callback and polled by detect; reset before each scan, since one test scans
	 * twice.
	 */
	private boolean finished;

	@Test
	public void detectionsAndAddedPackagesReachTheDaysReport() throws Exception {
		detect("com.example.bait", ApplicationInfo.FLAG_SYSTEM);
		CacheManager.getInstance().addPackage("com.example.added");
		CacheManager.getInstance().scheduleUpdate();

		// The day's first update hands the report to the upload cache and deletes the file.
		TaggedRecord handed = await(() -> (TaggedRecord) ((ItemBundleBuilder) ItemBundle.newBuilder()
				.parseFrom(new FileInputStream(cache))).build().items.get(0));
		assertEquals(DeviceUtils.getDeviceId(context), handed.getText());
		assertEquals(1, handed.tags.size());
		AppInfo app = (AppInfo) handed.tags.get(0);
		assertEquals("com.example.bait", app.getPackageName());
		assertEquals(Arrays.asList(32, 40), app.getFlagList());
		assertEquals(2, handed.labels.size());
		Label added = (Label) handed.labels.get(0);
		// An index of -1 ties the added-package label to no tag. The virus label's index 0 points
		// at the bait app, the first tag, and its flags follow from the FLAG_SYSTEM it was
		// installed with.
		assertEquals(-1, added.getAppIndex());
		assertEquals(Arrays.asList("com.example.added"), added.getPackageNameList());
		Label virus = (Label) handed.labels.get(1);
		assertEquals("Trojan/ZxBait", virus.getLabel());
		assertEquals(CacheManager.TYPE_SYSTEM, virus.getFlags());
		assertEquals(0, virus.getAppIndex());
		// await gets null while the file exists, so this waits until the handover has deleted it.
		await(() -> today.exists() ? null : "gone");

		// Later updates that day keep the file, and each one reads the last one back.
		CacheManager.getInstance().addPackage("com.example.later");
		detect("com.example.user", ApplicationInfo.FLAG_EXTERNAL_STORAGE);
		CacheManager.getInstance().scheduleUpdate();
		// This update is not the day's first, so the file stays instead of going to the cache.
		await(() -> today.exists() ? "kept" : null);
		CacheManager.getInstance().addPackage("com.example.last");
		CacheManager.getInstance().scheduleUpdate();
		// Each update reads the saved file back and adds to it, so waiting for three labels waits
		// for the last update. The tag is then the user app, installed with only
		// FLAG_EXTERNAL_STORAGE and expected with an empty flag list.
		TaggedRecord kept = await(() -> {
			TaggedRecord r = ((ScanReportBuilder) TaggedRecord.newBuilder().parseFrom(new FileInputStream(today))).build();
			return r.labels.size() == 3 ? r : null;
		});
		assertEquals("com.example.user", ((AppInfo) kept.tags.get(0)).getPackageName());
		assertTrue(((AppInfo) kept.tags.get(0)).getFlagList().isEmpty());
		assertEquals(Arrays.asList("com.example.last"), ((Label) kept.labels.get(2)).getPackageNameList());
		// The morning's handover is still in the cache; the later updates did not empty it.
		assertFalse(cache.length() == 0);
	}

	@Test
	public void changesSavedAfterTheLastHandoverGoOnTheNextDay() throws Exception {
		long yesterday = System.currentTimeMillis() / 86400000L - 1;
		File earlier = new File(DeviceUtils.getInfoDir(context), String.format("%08d.inf", yesterday));
		// Acts as a report saved after yesterday's handover. With Day_Inf set to yesterday, the
		// next update must hand it over as a previous day's report.
		try (FileOutputStream out = new FileOutputStream(earlier)) {
			TaggedRecord.newBuilder().setDeviceId("later that day").setDay(yesterday).build().writeTo(out);
		}
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("Day_Inf", yesterday).commit();
		CacheManager.getInstance().addPackage("com.example.added");
		CacheManager.getInstance().scheduleUpdate();

		ItemBundle bundle = await(() -> {
			ItemBundle b = ((ItemBundleBuilder) ItemBundle.newBuilder().parseFrom(new FileInputStream(cache))).build();
			return b.getItemsCount() == 2 ? b : null;
		});
		// Yesterday's report is handed over first and today's second, and after that the old file
		// is gone.
		assertEquals(yesterday, ((TaggedRecord) bundle.items.get(0)).getTimestamp());
		assertEquals(yesterday + 1, ((TaggedRecord) bundle.items.get(1)).getTimestamp());
		assertFalse(earlier.exists());
	}

	/**
	 * Has no assertions: passes if calling the workers straight after start and init throws
	 * nothing.
	 */
	@Test
	public void callsRightAfterStartReachTheWorkers() {
		MessageWorker.start(RuntimeEnvironment.getApplication());
		MessageWorker.getInstance().scheduleTick();
		CacheManager.init(RuntimeEnvironment.getApplication());
		CacheManager.getInstance().scheduleUpdate();
	}

	/** Installs an app whose file holds the signature and scans it through ScanManager. */
	private void detect(String packageName, int flags) throws Exception {
		PackageInfo pi = new PackageInfo();
		pi.packageName = packageName;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = packageName;
		pi.applicationInfo.flags = flags;
		File apk = new File(context.getCacheDir(), packageName + ".apk");
		try (FileOutputStream out = new FileOutputStream(apk)) {
			// The leading 1 makes the number 129 bits long, so toByteArray returns 17 bytes: a
			// first byte of 1, then the 16 bytes the hex spells, even if they start with zeros or
			// a high bit. Skipping that first byte writes exactly those 16.
			out.write(new BigInteger("1" + TROJAN, 16).toByteArray(), 1, TROJAN.length() / 2);
		}
		pi.applicationInfo.sourceDir = apk.getPath();
		shadowOf(context.getPackageManager()).installPackage(pi);
		// ScanThread sets up its handler just after the app starts.
		Field handler = ScanManager.class.getDeclaredField("scanHandler");
		handler.setAccessible(true);
		// The handler field is private and set on the scan thread; await polls it until non-null,
		// so the scan is not created before it exists.
		await(() -> handler.get(ScanManager.getInstance()));
		finished = false;
		ScanManager.getInstance().createScan(new ScanCallback() {
			public void onScanResult(ScanResult result) {
			}

			public void onFinished() {
				finished = true;
			}
		}, new ApkFile(context, context.getPackageManager().getPackageInfo(packageName, 0))).start();
		// Idles the main looper up to 500 times, about 10 s, so anything queued there runs; the
		// loop stops as soon as finished is set.
		for (int i = 0; i < 500 && !finished; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(finished);
	}
}
