/*
 * Wraps a native scanning engine whose JNI library is loaded when the class is first used. The
 * constructor opens an engine handle from a library path and a pattern path, and the instance
 * methods pass that handle to the native calls. Once the handle is zero those methods do nothing,
 * so release can be called more than once.
 */
package com.zenralix.security.service.antivirus;

public class AVLMNative {
	static {
		System.loadLibrary("avlm_jni");
	}

	public static native String[][] listAPKFiles(String path);

	private static native int open(String libPath, String patternPath);

	private static native int scan(int handle, String path);

	private static native int updateLocal(int handle, String packagePath);

	private static native int updateFromAntiy(int handle);

	private static native void close(int handle);

	private static native void setScanOpt(int handle, int option);

	private static native void setLogOpt(int handle, int option);

	private static native int getUpdateNetTrafficUsed(int handle);

	private static native String getVirusName(int handle);

	private static native String getEmbedVirusName(int handle);

	private static native String getEngineVersion(int handle);

	private static native String getSigLibVersion(int handle);

	private static native String getVirusLog(int handle);

	private int handle = 0;
	private String path;
	private String patternPath;

	public AVLMNative(String libPath, String patternPath) throws LoadException {
		path = libPath;
		this.patternPath = patternPath;
		handle = open(path, this.patternPath);

		// A zero handle means the native open failed, so no engine object is returned.
		if (handle == 0)
			throw new LoadException();
	}

	public final int scanFile(String path) {
		// Returns 0 without scanning once released; callers treat a result of 1 as a detection.
		return handle == 0 ? 0 : scan(handle, path);
	}

	public final void release() {
		if (handle != 0) {
			close(handle);
			handle = 0;
		}
	}

	public final void setScanFlags(int flags) {
		if (handle != 0) {
			// Every flag set gets one fixed extra bit ORed in before it reaches the engine.
			setScanOpt(handle, flags | 0x1000000);
		}
	}

	public final String lastVirusName() {
		return handle == 0 ? null : getVirusName(handle);
	}
}
