/*
 * Runs ScanManager end to end under Robolectric. One test scans an installed package and the other
 * a folder of files, each file holding a made-up signature between filler bytes. scan() waits for
 * the scan thread's handler, starts a job, and idles the main looper until onFinished, collecting
 * each ScanResult into results. The assertions fix the threat name, variant and category reported
 * for each file, and the calls an added ResultListener receives.
 */
package com.zenralix.security.service.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanManagerTest {
	// Bytes of the made-up signatures in assets/pattern.zip, as hex.
	private static final String TROJAN = "5a58544553540054524f4a414e000102"; // Trojan/ZxBait[a]
	private static final String TOOL = "5a5854455354004841434b544f4f4c000304"; // HackTool/ZxRoot[b]

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();
	private final List<ScanResult> results = new ArrayList<>();
	private final List<Object> heard = new ArrayList<>();
	/**
	 * Records each call as two entries, file then name, so heard can be compared with one flat
	 * list.
	 */
	private final ResultListener listener = (file, name) -> heard.addAll(Arrays.asList(file, name));
	private boolean finished;

	private final ScanCallback callback = new ScanCallback() {
		public void onScanResult(ScanResult result) {
			results.add(result);
		}

		public void onFinished() {
			finished = true;
		}
	};

	@Test
	public void installedAppIsReportedWithNameVariantCategoryAndListenersHearIt() throws Exception {
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.example.bait";
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = pi.packageName;
		pi.applicationInfo.sourceDir = write(tmp.getRoot(), "base.apk", TROJAN).getPath();
		// The package is installed into the shadow package manager and read back. ApkFile
		// therefore gets the PackageInfo the system returns, not the hand-built one.
		shadowOf(context.getPackageManager()).installPackage(pi);
		PackageInfo installed = context.getPackageManager().getPackageInfo("com.example.bait", 0);
		ScanManager.getInstance().addListener(listener);

		scan(false, new ApkFile(context, installed));

		assertEquals(1, results.size());
		ScanResult r = results.get(0);
		assertEquals("com.example.bait", r.apk.getPackageName());
		assertEquals("Trojan/ZxBait", r.threatName);
		assertEquals("a", r.variant);
		assertEquals(2, r.category);
		// The listener is called twice: first with two nulls, then with the infected file and its
		// threat name.
		assertEquals(Arrays.asList(null, null, r.apk, "Trojan/ZxBait"), heard);
		assertSame(r.apk, heard.get(2));
	}

	@Test
	public void folderAfterResetYieldsItsApksAndSubfoldersCleanOnesWithoutThreat() throws Exception {
		File dir = tmp.newFolder("apps");
		File clean = write(dir, "clean.apk", "");
		File tool = write(new File(dir, "sub"), "tool.apk", TOOL);
		// notes.txt holds the trojan bytes, yet only the two .apk files come back: the root
		// folder's file first, then the one in sub.
		write(dir, "notes.txt", TROJAN); // not an APK: not listed

		PackageInfo pi = new PackageInfo();
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.sourceDir = dir.getPath();
		scan(true, new ApkFile(context, pi));

		assertEquals(2, results.size());
		ScanResult c = results.get(0);
		assertEquals(clean.getPath(), c.apk.getPath());
		assertNull(c.threatName);
		assertNull(c.variant);
		assertEquals(0, c.category);
		ScanResult t = results.get(1);
		assertEquals(tool.getPath(), t.apk.getPath());
		assertEquals("HackTool/ZxRoot", t.threatName);
		assertEquals("b", t.variant);
		assertEquals(1, t.category);
	}

	/** Runs one job; results come back on the main looper, which is idled until onFinished. */
	private void scan(boolean reset, ApkFile... files) throws InterruptedException {
		// One 10-second deadline covers both waits. If scanHandler is still null when it passes,
		// the finish loop is skipped and the assertion fails.
		long deadline = System.currentTimeMillis() + 10000;
		// ScanThread sets scanHandler itself, shortly after the app starts.
		while (ScanManager.getInstance().scanHandler == null && System.currentTimeMillis() < deadline)
			Thread.sleep(5);
		ScanControl job = ScanManager.getInstance().createScan(callback, files);
		if (reset)
			job.reset();
		job.start();
		while (!finished && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertTrue("scan did not finish in 10 s", finished);
	}

	/** A file of filler bytes around the given signature (hex, may be empty). */
	private static File write(File dir, String name, String hex) throws IOException {
		dir.mkdirs();
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write("PK\3\4 filler before ".getBytes("US-ASCII"));
			// Prefixing "1" keeps leading zero digits and makes the top byte 0x01, which the
			// offset of 1 skips. For example, "00ff" becomes 0x0100ff, whose bytes are 01 00 ff,
			// so 00 ff is written.
			if (!hex.isEmpty())
				out.write(new BigInteger("1" + hex, 16).toByteArray(), 1, hex.length() / 2);
			out.write(" filler after".getBytes("US-ASCII"));
		}
		return f;
	}
}
