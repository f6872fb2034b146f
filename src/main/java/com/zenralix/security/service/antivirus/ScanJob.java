/*
 * Holds one scan request: a queue of APKs that the scan thread drains and extends with nested
 * APKs, the flags passed to the engine at each step, and the callback for results. start sends the
 * job through the manager's result handler.
 */
package com.zenralix.security.service.antivirus;

import java.util.LinkedList;

final class ScanJob implements ScanControl {
	final static int STATE_PENDING = 1;
	final static int STATE_PROCESSED = 2;
	final static int STATE_STOPPED = 3;
	
	final ScanManager manager;

	public int flags;
	int state;
	boolean stopped;
	private boolean completed;
	LinkedList pending;
	ScanCallback callback;

	public ScanJob(ScanManager mgr, ScanCallback c, ApkFile[] files) {
		manager = mgr;
		flags = 1;
		state = STATE_PROCESSED;
		stopped = false;
		completed = false;
		pending = new LinkedList();
		callback = c;

		for(ApkFile f : files) {
			pending.add(f);
		}
	}

	public final void start() {
		stopped = false;
		state = STATE_PENDING;
		manager.resultHandler.obtainMessage(1, this).sendToTarget();
	}

	public final void reset() {
		// Replaces the flags with a fixed mask; it neither clears the queue nor changes the state.
		flags = 4194303;
	}

	public final boolean isStopped() {
		return stopped;
	}

	public final boolean isCompleted() {
		return completed;
	}
}
