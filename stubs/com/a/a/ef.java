// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

/** Holds a single message field for a builder that always uses field builders. */
public final class ef {
	private du message;
	private db parent;

	public ef(du message, db parent, boolean clean) {
		this.message = message;
		this.parent = parent;
	}

	private void changed() {
		if (parent != null)
			parent.a();
	}

	public du c() {
		return message;
	}

	public du d() {
		return message;
	}

	public ef a(du value) {
		if (value == null)
			throw new NullPointerException();
		message = value;
		changed();
		return this;
	}

	/** Merges value into the held message, field by field, as the generated builders merge. */
	public ef b(du value) {
		message = message == message.q() ? value : ((dv) message.p()).c(value).g();
		changed();
		return this;
	}

	public ef g() {
		message = message.q();
		changed();
		return this;
	}
}
