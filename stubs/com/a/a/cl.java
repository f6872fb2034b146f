// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import java.util.List;

/** File descriptor: the descriptor strings are not served, so none can be built. */
public final class cl {
	private cl() {
	}

	public static void a(String[] data, cl[] dependencies, cm assigner) {
		throw new UnsupportedOperationException("descriptors are not served by this runtime");
	}

	public List d() {
		throw new UnsupportedOperationException("descriptors are not served by this runtime");
	}
}
