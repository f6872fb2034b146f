/*
 * Lets a caller start a created scan job or reset its flags.
 */
package com.zenralix.security.service.antivirus;

public interface ScanControl {
	public void start();
	
	public void reset();
}
