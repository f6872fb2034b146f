// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** Field accessor table; no job reaches reflection, so it keeps nothing. */
public final class dg {
	public dg(cb descriptor, String[] names, Class messageClass, Class builderClass) {
	}
}
