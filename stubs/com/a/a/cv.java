// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** Extension registry; the app registers no extensions, so it only travels with a parse. */
public class cv {
	static final cv EMPTY = new cv();
}
