/*
 * Per-job callbacks for each scanned file and for job completion.
 */
package com.zenralix.security.service.antivirus;

public interface ScanCallback {
	public void onScanResult(ScanResult result);
	public void onFinished();
}
