/*
 * Coordinates scanning for the process once init has run. It starts the scan thread and owns the
 * result handler, the engine slot and the pattern-ready flag that the scan thread uses, and the
 * weak listener list. getInstance returns null until init runs, and each init call starts another
 * thread.
 */
package com.zenralix.security.service.antivirus;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ScanManager {
	private static ScanManager instance;
	private static int sequence = 0;

	static int resultCount = 0;

	/**
	 * Built during construction, so it binds to the Looper of the thread that calls init.
	 */
	Handler resultHandler = new ResultHandler(this);

	Context context;
	Handler scanHandler = null;
	boolean patternReady = false;
	List listeners;
	private Thread scanThread = new ScanThread(this);
	AVLMNative engine = null;
	private boolean running;
	SharedPreferences prefs;

	public static ScanManager getInstance() {
		return instance;
	}

	public static void init(Application app) {
		instance = new ScanManager(app);
	}

	private ScanManager(Context c) {
		prefs = PreferenceManager.getDefaultSharedPreferences(c);
		running = false;
		context = c;
		listeners = new ArrayList();
		scanThread.start();
	}

	void deleteRecursive(File file) {
		if (file.isDirectory()) {
			File[] files = file.listFiles();

			for (File f : files) {
				deleteRecursive(f);
			}
		}

		file.delete();
	}

	public final ScanControl createScan(ScanCallback callback, ApkFile... files) {
		return new ScanJob(this, callback, files);
	}

	public final void addListener(ResultListener listener) {
		// Cleared weak references are pruned first; the index steps back after each removal so
		// that no entry is skipped.
		for (int i = 0; i < listeners.size(); i++) {
			WeakReference ref = (WeakReference) listeners.get(i);
			ResultListener l = (ResultListener) ref.get();

			if (l == null) {
				listeners.remove(i);
				i--;
			}
		}

		listeners.add(new WeakReference<ResultListener>(listener));
		// The new listener gets an immediate call with a null file and a null name, so
		// implementations must accept nulls.
		listener.onVirusFound(null, null);
	}
}
