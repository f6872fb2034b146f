package com.zenralix.security;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zenralix.security.service.antivirus.ApkFile;
import com.zenralix.security.service.antivirus.ScanCallback;
import com.zenralix.security.service.antivirus.ScanManager;
import com.zenralix.security.service.antivirus.ScanResult;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start command, not a test (surefire leaves it out of the default run by its name):
 * mvn -q test -Dtest=ScanRunner -Dsurefire.failIfNoSpecifiedTests=false -Dscan.path=FILE_OR_FOLDER
 * Robolectric starts the app from its manifest (LBEApplication.onCreate runs as on a phone),
 * then ScanManager scans the path; one line per scanned file, then one when the job finishes.
 * Then Wi-Fi comes up; with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT the upload goes to
 * the report-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanRunner {
	private int scanned;
	private int infected;
	private boolean finished;
	private long lastNews;

	@Test
	public void scan() throws InterruptedException {
		String path = System.getProperty("scan.path");
		assertTrue("give the file or folder to scan with -Dscan.path=...",
				path != null && new File(path).exists());
		Context context = RuntimeEnvironment.getApplication();

		// What the host hands over: the file or folder, as an APK source path.
		PackageInfo target = new PackageInfo();
		target.applicationInfo = new ApplicationInfo();
		target.applicationInfo.sourceDir = new File(path).getAbsolutePath();

		ScanManager.getInstance().createScan(new ScanCallback() {
			public void onScanResult(ScanResult r) {
				scanned++;
				lastNews = System.currentTimeMillis();
				if (r.threatName == null) {
					System.out.println(r.apk.getPath() + "\tclean");
				} else {
					infected++;
					System.out.println(r.apk.getPath() + "\t" + r.threatName + "\tvariant " + r.variant
							+ "\tcategory " + r.category);
				}
			}

			public void onFinished() {
				finished = true;
				System.out.println("scan finished: " + scanned + " files, " + infected + " infected");
			}
		}, new ApkFile(context, target)).start();

		// Results arrive on the main looper; a job that goes silent for a minute is given up.
		lastNews = System.currentTimeMillis();
		while (!finished && System.currentTimeMillis() - lastNews < 60000) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue("scan stopped answering", finished);

		// Then the phone's Wi-Fi comes up, as a phone tells its apps; the upload cache posts what it
		// holds (the app's first device report of the day at least).
		Thread.sleep(2000);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(wifi);
		context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(3000);
		System.out.println("network up: upload cache posted its reports");
	}
}
