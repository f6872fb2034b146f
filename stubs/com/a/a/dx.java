// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** A builder: merging from the wire and building. */
public interface dx extends dz {
	dx b(f input, cv registry);

	dw j();
}
