// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Base of the builders: the generic merge and parsing a whole stream. */
public abstract class b implements dv {
	public abstract b a(f input, cv registry);

	/** The generated builders merge their own type; any other type is refused. */
	public b a(du other) {
		throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
	}

	/** Merges the whole stream into this builder. */
	public b a(InputStream input) throws IOException {
		try {
			return a(new f(CodedInputStream.newInstance(input)), cv.EMPTY);
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	public final b parseFrom(InputStream input) throws IOException {
		return a(input);
	}
}
