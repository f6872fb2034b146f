// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** Message or builder: the default instance and the required-fields check. */
public interface dz {
	du q();

	boolean a();
}
