/*
 * Notified of each detected threat; it may also be called with nulls.
 */
package com.zenralix.security.service.antivirus;

public interface ResultListener {
	void onVirusFound(ApkFile file, String name);
}
