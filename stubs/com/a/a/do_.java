// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** UTF-8 check of a string field's bytes. */
public final class do_ {
	private do_() {
	}

	public static boolean a(e bytes) {
		return bytes.bytes.isValidUtf8();
	}
}
