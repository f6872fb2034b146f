/*
 * Background thread that runs a Looper and publishes its ScanHandler, which stays null until run
 * starts.
 */
package com.zenralix.security.service.antivirus;

import android.os.Looper;

final class ScanThread extends Thread {
	final ScanManager owner;

	ScanThread(ScanManager manager) {
		owner = manager;
	}

	public final void run() {
		Looper.prepare();
		owner.scanHandler = new ScanHandler(this);
		Looper.loop();
	}
}
