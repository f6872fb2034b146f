/*
 * Checks the daily device report that MessageWorker builds and saves. The first tick of a day
 * hands the report to the upload cache as an entry of an ItemBundle. Later ticks that day write it
 * to the day's own file. A report left from an earlier day does not stop today's from being handed
 * over. The worker runs on its own thread, so each check polls files through await until they
 * parse or hold the wanted count.
 */
package com.zenralix.security.service.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zenralix.security.LBEApplication;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyDeviceReportTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Whole days since the epoch in UTC, zero-padded to eight digits in the file name, so a value
	 * of 20000 gives inf/00020000.hbt.
	 */
	private final long day = System.currentTimeMillis() / 86400000L;
	private final File today = new File(context.getFilesDir(), String.format("inf/%08d.hbt", day));
	private final File cache = new File(context.getFilesDir(), "cache/cache.hbt");

	@Test
	public void firstTickHandsTheReportOverAndLaterTicksKeepTodaysFile() throws Exception {
		// The app's start ticks once: the day's first report goes to the upload cache.
		ItemBundle bundle = await(() -> (ItemBundle) ((ItemBundleBuilder) ItemBundle.newBuilder()
				.parseFrom(new FileInputStream(cache))).build());
		assertEquals(1, bundle.getEntriesCount());
		assertEquals(0, bundle.getItemsCount());
		assertReport((SecurityReport) bundle.entries.get(0));
		assertFalse(today.exists());

		// A second tick on the same day keeps the report in today's file rather than handing it
		// over again; the cache still holding one entry shows that no second handover took place.
		MessageWorker.getInstance().scheduleTick();
		SecurityReport kept = await(() -> ((RecordBuilder) SecurityReport.newBuilder()
				.parseFrom(new FileInputStream(today))).buildChecked());
		assertReport(kept);
		assertEquals(1, ((ItemBundleBuilder) ItemBundle.newBuilder().parseFrom(new FileInputStream(cache)))
				.getEntriesCount());
	}

	@Test
	public void aNewDaysTickWithYesterdaysReportPendingStillHandsTodaysOver() throws Exception {
		// Waits for the start's handover to finish, so that rewinding the day below does not race
		// it.
		await(() -> !today.exists() && cache.exists() ? "handed" : null);
		File yesterday = new File(context.getFilesDir(), String.format("inf/%08d.hbt", day - 1));
		// Rewinds both the report in progress and the stored day by one, so the next tick sees
		// yesterday's report as still pending.
		MessageWorker.getInstance().reportBuilder.setTimestamp(day - 1);
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("Day_Hbt", day - 1).commit();
		MessageWorker.getInstance().scheduleTick();
		// The next tick runs only once yesterday's report sits in its own file, and it must add
		// today's report as the cache's second entry.
		await(() -> yesterday.exists() ? "saved" : null);
		MessageWorker.getInstance().scheduleTick();

		ItemBundle bundle = await(() -> {
			ItemBundle b = ((ItemBundleBuilder) ItemBundle.newBuilder().parseFrom(new FileInputStream(cache))).build();
			return b.getEntriesCount() == 2 ? b : null;
		});
		assertReport((SecurityReport) bundle.entries.get(1));
	}

	@Test
	public void aReportWithoutDeviceInfoIsRefused() {
		RecordBuilder builder = SecurityReport.newBuilder().setTimestamp(day)
				.setPrimaryInfo(RequestInfo.newBuilder().setDeviceId("id").setPackageName("p")
						.setVersionCode(1).setChannel("c").buildPartial());
		// buildPartial skips the check on the inner info, so only the outer report's check fails
		// here, for lack of the device info part.
		assertThrows(RuntimeException.class, builder::buildChecked);
	}

	private void assertReport(SecurityReport report) {
		assertEquals(day, report.getTimestamp());
		RequestInfo identity = report.getHeader();
		assertEquals(DeviceUtils.getDeviceId(context), identity.getDeviceId());
		assertEquals("com.zenralix.security", identity.getPackageName());
		assertTrue(identity.hasVersionCode());
		assertEquals(LBEApplication.channel, identity.getChannel());
		assertTrue(report.getPayload().a());
		assertEquals(android.os.Build.MODEL, report.getPayload().getModel());
	}

	/** Polls the worker thread's result until it is there, for up to 10 s. */
	static <T> T await(Callable<T> read) throws Exception {
		// An exception before the deadline means the result is not yet readable, such as a missing
		// or half-written file, and the read is retried; after the deadline it is thrown. A null
		// result also means not ready. At 20 ms per try, 10 s allow about 500 tries.
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			try {
				T value = read.call();
				if (value != null)
					return value;
			} catch (Exception e) {
				if (System.currentTimeMillis() > deadline)
					throw e;
			}
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("timed out");
			Thread.sleep(20);
		}
	}
}
