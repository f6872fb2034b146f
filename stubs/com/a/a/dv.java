// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** A builder of a du: merging another message, building with and without the check. */
public interface dv extends dx {
	dv c(du other);

	du k();

	du g();

	cb e();
}
