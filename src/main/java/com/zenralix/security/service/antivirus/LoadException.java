/*
 * Thrown when the native scanning engine cannot be opened.
 */
package com.zenralix.security.service.antivirus;

public final class LoadException extends Exception {
}
