// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

/** Base of the generated builders. */
public abstract class cz extends b {
	private final db parent;
	private boolean clean;
	private et unknownFields = et.EMPTY;

	protected cz() {
		parent = null;
	}

	protected cz(db parent) {
		this.parent = parent;
	}

	public final et c_() {
		return unknownFields;
	}

	protected abstract dg d();

	public abstract cz h();

	/** Clears the unknown fields; the generated builders clear their own. */
	public cz i() {
		unknownFields = et.EMPTY;
		u();
		return this;
	}

	/** On change: tells the parent once after each build. */
	protected final void u() {
		if (clean && parent != null) {
			parent.a();
			clean = false;
		}
	}

	/** On build. */
	protected final void p() {
		if (parent != null)
			clean = true;
	}

	protected final boolean s() {
		return clean;
	}

	protected final db t() {
		return this::u;
	}

	protected final void c(et fields) {
		unknownFields = fields;
		u();
	}

	protected final void d(et fields) {
		unknownFields = new et(UnknownFieldSet.newBuilder(unknownFields.set).mergeFrom(fields.set).build());
		u();
	}

	/** Keeps an unknown field; false for an end-group tag, which ends the message. */
	protected final boolean a(f input, eu fields, cv registry, int tag) {
		try {
			return fields.builder.mergeFieldFrom(tag, input.in);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	protected final RuntimeException b(du message) {
		return new UninitializedMessageException(Collections.singletonList(message.getClass().getSimpleName()));
	}
}
