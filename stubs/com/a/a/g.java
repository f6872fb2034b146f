// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** Writes the wire format; the static members give the size of a field. */
public final class g {
	final CodedOutputStream out;

	g(CodedOutputStream out) {
		this.out = out;
	}

	public void a(int field, e value) throws IOException {
		out.writeBytes(field, value.bytes);
	}

	public void a(int field, int value) throws IOException {
		out.writeInt32(field, value);
	}

	public void b(int field, long value) throws IOException {
		out.writeInt64(field, value);
	}

	public void b(int field, dw message) throws IOException {
		out.writeTag(field, 2);
		out.writeUInt32NoTag(message.b());
		message.a(this);
	}

	public static int b(int field, e value) {
		return CodedOutputStream.computeBytesSize(field, value.bytes);
	}

	public static int c(int field, int value) {
		return CodedOutputStream.computeInt32Size(field, value);
	}

	public static int d(int field, long value) {
		return CodedOutputStream.computeInt64Size(field, value);
	}

	public static int d(int field, dw message) {
		int size = message.b();
		return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
	}
}
