// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/** Base of the generated messages. */
public abstract class cy implements du {
	/** Always use field builders: off, so nested values stay plain fields. */
	public static boolean a = false;
	private final et unknownFields;

	protected cy() {
		unknownFields = et.EMPTY;
	}

	protected cy(cz builder) {
		unknownFields = builder.c_();
	}

	public et c_() {
		return unknownFields;
	}

	protected abstract dg b_();

	protected abstract dv a(db parent);

	public final void a(OutputStream output) throws IOException {
		CodedOutputStream out = CodedOutputStream.newInstance(output);
		a(new g(out));
		out.flush();
	}

	public final int getSerializedSize() {
		return b();
	}

	public final void writeTo(OutputStream output) throws IOException {
		a(output);
	}
}
