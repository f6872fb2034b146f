// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Reads the wire format. The generated parsers declare no IOException, so read errors go out unchecked. */
public final class f {
	final CodedInputStream in;

	f(CodedInputStream in) {
		this.in = in;
	}

	/** The next tag, 0 at the end of the input or of the nested message. */
	public int a() {
		try {
			return in.readTag();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public long d() {
		try {
			return in.readInt64();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int e() {
		try {
			return in.readInt32();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public e j() {
		try {
			return new e(in.readBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Merges one length-delimited nested message into the builder. */
	public void a(dx builder, cv registry) {
		try {
			int limit = in.pushLimit(in.readRawVarint32());
			builder.b(this, registry);
			in.checkLastTagWas(0);
			in.popLimit(limit);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
