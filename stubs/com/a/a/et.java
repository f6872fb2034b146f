// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/** The fields of a message that its class does not know, kept to be written back. */
public final class et {
	static final et EMPTY = new et(UnknownFieldSet.getDefaultInstance());
	final UnknownFieldSet set;

	et(UnknownFieldSet set) {
		this.set = set;
	}

	public static eu a(et prototype) {
		return new eu(UnknownFieldSet.newBuilder(prototype.set));
	}

	public int b() {
		return set.getSerializedSize();
	}

	public void a(g output) throws IOException {
		set.writeTo(output.out);
	}
}
