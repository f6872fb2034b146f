// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** Hands the built file descriptor to the generated file class. */
public interface cm {
	cs a(cl descriptor);
}
