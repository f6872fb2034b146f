/*
 * Holds the outcome for one scanned file; a null threatName means no detection was reported.
 */
package com.zenralix.security.service.antivirus;

public final class ScanResult {
	public ScanControl control = null;
	public ApkFile apk = null;
	public String threatName = null;
	public String variant = null;
	public int category = 0;

	ScanResult(ScanControl c, ApkFile a) {
		control = c;
		apk = a;
	}
}
