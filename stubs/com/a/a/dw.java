// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import java.io.IOException;
import java.io.OutputStream;

/** A message: size, writing, and the builders made from it. */
public interface dw extends dz {
	int b();

	void a(g output) throws IOException;

	void a(OutputStream output) throws IOException;

	dx p();

	dv r();
}
