// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.ByteString;

/** Immutable bytes, as a string field holds them on the wire. */
public final class e {
	final ByteString bytes;

	e(ByteString bytes) {
		this.bytes = bytes;
	}

	public static e a(String text) {
		return new e(ByteString.copyFromUtf8(text));
	}

	public String b() {
		return bytes.toStringUtf8();
	}
}
