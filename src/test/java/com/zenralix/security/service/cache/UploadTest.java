/*
 * Drives the upload cache through connectivity changes under Robolectric, with a local
 * ReportServer receiving the posts through the JVM's HTTP proxy properties. addReports puts one
 * scan report in through addEntry, which ends up as an item in infoFile. It puts one device report
 * in through addRecord, which joins the app's own start-up report as an entry in dataFile.
 * connect() fakes a network change and idles the main looper, and awaitUpload polls the server.
 * The tests fix which files Wi-Fi and mobile send, when a bundle goes zipped, that a failed post
 * is written back, and when a proxy is needed.
 */
package com.zenralix.security.service.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zenralix.security.service.messages.DeviceInfo;
import com.zenralix.security.service.messages.DeviceUtils;
import com.zenralix.security.service.messages.ItemBundle;
import com.zenralix.security.service.messages.ItemBundleBuilder;
import com.zenralix.security.service.messages.RequestInfo;
import com.zenralix.security.service.messages.SecurityReport;
import com.zenralix.security.service.messages.TaggedRecord;
import com.zenralix.security.service.network.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import reportservice.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final CacheManager cache = CacheManager.getInstance();
	/**
	 * Days since the epoch, at 86,400,000 ms per day. For example, 172,800,000 ms gives day 2.
	 */
	private final long day = System.currentTimeMillis() / 86400000L;
	private ReportServer server;

	@Before
	public void startStandIn() throws Exception {
		server = ReportServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		// These are the JVM's standard proxy properties. Pointing them at the server's port routes
		// the app's HTTP post to it.
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		// The app's start hands its first device report to the cache on a worker thread.
		await(() -> read(cache.dataFile).getEntriesCount() == 1);
	}

	@After
	public void stopStandIn() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	@Test
	public void wifiSendsBothFilesAndBigBundlesZipped() throws Exception {
		addReports("scan-report");
		byte[] sent = bytes(pending(true));
		connect(ConnectivityManager.TYPE_WIFI, null);
		ReportServer.Upload upload = awaitUpload(1);
		assertEquals(DeviceUtils.getDeviceId(context), upload.deviceId);
		assertEquals(1, upload.bundle.getItemsCount());
		assertEquals(2, upload.bundle.getEntriesCount()); // the app's own and ours
		// The posted bundle must match, byte for byte, the files merged infoFile first and
		// dataFile second. After the post both files are gone.
		assertArrayEquals(sent, bytes(upload.bundle));
		assertFalse(upload.zipped);
		assertFalse(cache.infoFile.exists());
		assertFalse(cache.dataFile.exists());

		addReports("x".repeat(5000));
		ItemBundle big = pending(true);
		// 5,000 characters push the bundle past 4,096 bytes. The first, smaller bundle went
		// unzipped, and this one must go zipped.
		assertTrue(big.getSerializedSize() > 4096);
		connect(ConnectivityManager.TYPE_WIFI, null);
		upload = awaitUpload(2);
		assertTrue(upload.zipped);
		assertArrayEquals(bytes(big), bytes(upload.bundle));
		assertFalse(cache.infoFile.exists());
		assertFalse(cache.dataFile.exists());
	}

	@Test
	public void mobileSendsOnlyDeviceReports() throws Exception {
		addReports("scan-report");
		byte[] kept = bytes(read(cache.infoFile));
		// On mobile only dataFile is sent. The upload has entries but no items, and infoFile keeps
		// its exact bytes.
		byte[] sent = bytes(pending(false));
		connect(ConnectivityManager.TYPE_MOBILE, "internet");
		ReportServer.Upload upload = awaitUpload(1);
		assertEquals(DeviceUtils.getDeviceId(context), upload.deviceId);
		assertEquals(0, upload.bundle.getItemsCount());
		assertEquals(2, upload.bundle.getEntriesCount());
		assertArrayEquals(sent, bytes(upload.bundle));
		assertFalse(cache.dataFile.exists());
		assertArrayEquals(kept, bytes(read(cache.infoFile)));
	}

	@Test
	public void aFailedUploadIsWrittenBack() throws Exception {
		// With the server answering 500, the post still arrives. Its contents then go back into
		// the files split as before: two entries in dataFile and one item in infoFile.
		server.status = 500;
		addReports("scan-report");
		connect(ConnectivityManager.TYPE_WIFI, null);
		assertEquals(1, awaitUpload(1).bundle.getItemsCount());
		await(() -> read(cache.dataFile).getEntriesCount() == 2);
		assertEquals(0, read(cache.dataFile).getItemsCount());
		assertEquals(1, read(cache.infoFile).getItemsCount());
		assertEquals(0, read(cache.infoFile).getEntriesCount());
	}

	@Test
	public void onlyAWapApnNeedsTheProxy() {
		// cmwap contains "wap" and needs the proxy, while cmnet does not. Wi-Fi never does,
		// because needsProxy checks the connection type first.
		setNetwork(ConnectivityManager.TYPE_MOBILE, "cmwap");
		assertTrue(NetworkUtils.needsProxy(context));
		setNetwork(ConnectivityManager.TYPE_MOBILE, "cmnet");
		assertFalse(NetworkUtils.needsProxy(context));
		setNetwork(ConnectivityManager.TYPE_WIFI, null);
		assertFalse(NetworkUtils.needsProxy(context));
	}

	/** One scan report through addEntry, one device report through addRecord. */
	private void addReports(String scanText) {
		cache.addEntry(TaggedRecord.newBuilder().setDeviceId(scanText).setDay(day).build());
		cache.addRecord(SecurityReport.newBuilder().setTimestamp(day)
				.setPrimaryInfo(RequestInfo.newBuilder().setDeviceId("id").setPackageName("p")
						.setVersionCode(1).setChannel("c").buildPartial())
				.setSecondaryInfo(DeviceInfo.newBuilder().setSimCountryIso("us").setLanguage("en")
						.setNetworkCountryIso("us").setDisplayLanguage("English").setNetworkType("id")
						.setModel("m").setBuildId("b").setNetworkOperatorName("op").buildPartial())
				.buildChecked());
	}

	/** What the cache files hold, read as NetworkReceiver reads them. */
	private ItemBundle pending(boolean withItems) throws Exception {
		ItemBundleBuilder builder = ItemBundle.newBuilder();
		if (withItems)
			builder.parseFrom(new FileInputStream(cache.infoFile));
		builder.parseFrom(new FileInputStream(cache.dataFile));
		return builder.build();
	}

	private void setNetwork(int type, String extra) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
				NetworkInfo.State.CONNECTED);
		shadowOf(info).setExtraInfo(extra);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(info);
	}

	private void connect(int type, String extra) {
		setNetwork(type, extra);
		// This broadcast is the standard connectivity-change action. Idling the main looper lets
		// the receiver run before the test goes on.
		context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ReportServer.Upload awaitUpload(int count) throws Exception {
		await(() -> server.uploads.size() >= count);
		// Waits 100 ms past the first match so a duplicate upload would be counted. It then
		// requires exactly count uploads and returns the newest.
		Thread.sleep(100); // a second upload would come at once
		assertEquals(count, server.uploads.size());
		return server.uploads.get(count - 1);
	}

	private static ItemBundle read(File file) throws Exception {
		return ((ItemBundleBuilder) ItemBundle.newBuilder().parseFrom(new FileInputStream(file))).build();
	}

	private static byte[] bytes(com.a.a.cy message) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Messages are compared by the bytes writeTo produces, not by object identity.
		message.writeTo(out);
		return out.toByteArray();
	}

	/** Polls for up to 5 s; read errors count as not yet. */
	private static void await(Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 5000;
		while (true) {
			// Exceptions from the condition, such as a file not yet written, are retried until the
			// 5-second deadline. Only the deadline assertion fails the test.
			try {
				if (condition.call())
					return;
			} catch (Exception e) {
				// not written yet
			}
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
		}
	}
}
