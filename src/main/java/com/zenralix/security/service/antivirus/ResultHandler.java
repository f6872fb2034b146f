/*
 * Handles messages on the thread whose Looper it was created on. What 1 forwards a job start to
 * the scan handler, 2 reports a finished job, and 3 delivers a result for one file.
 */
package com.zenralix.security.service.antivirus;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

final class ResultHandler extends Handler {
	final ScanManager owner;

	ResultHandler(ScanManager manager) {
		owner = manager;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			owner.scanHandler.obtainMessage(1, msg.obj).sendToTarget();
			break;
		case 2:
			ScanJob task = (ScanJob) msg.obj;
			task.callback.onFinished();
			break;
		case 3:
			ScanResult result = (ScanResult) msg.obj;
			ScanJob job = (ScanJob) result.control;
			job.callback.onScanResult(result);

			// Only detections bump the static counter and reach listeners; cleared weak references
			// are skipped, not removed.
			if (result.threatName != null) {
				ScanManager.resultCount++;
				Iterator<WeakReference> it = owner.listeners.iterator();

				while (it.hasNext()) {
					WeakReference ref = it.next();
					ResultListener listener = (ResultListener) ref.get();

					if (listener != null)
						listener.onVirusFound(result.apk, result.threatName);
				}
			}
			break;
		default:
			break;
		}
	}
}
