// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.UnknownFieldSet;

/** Builder of an et. */
public final class eu {
	final UnknownFieldSet.Builder builder;

	eu(UnknownFieldSet.Builder builder) {
		this.builder = builder;
	}

	public et b() {
		return new et(builder.build());
	}
}
