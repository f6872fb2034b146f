// Stand-in for the shrunk protobuf 2 runtime that the app was built with, which can not be had:
// only the members that the app calls, the wire work handed on to protobuf-java.
package com.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds a repeated message field for a builder that always uses field builders. */
public final class eb {
	private List messages;
	private db parent;

	public eb(List messages, boolean mutable, db parent, boolean clean) {
		this.messages = new ArrayList(messages);
		this.parent = parent;
	}

	private void changed() {
		if (parent != null)
			parent.a();
	}

	public du a(int index) {
		return (du) messages.get(index);
	}

	public int c() {
		return messages.size();
	}

	public boolean d() {
		return messages.isEmpty();
	}

	public eb a(du message) {
		if (message == null)
			throw new NullPointerException();
		messages.add(message);
		changed();
		return this;
	}

	public eb a(List more) {
		messages.addAll(more);
		changed();
		return this;
	}

	public void d(int index) {
		messages.remove(index);
		changed();
	}

	public void e() {
		messages = new ArrayList();
		changed();
	}

	/** Dispose: the owner goes back to a plain list. */
	public void b() {
		parent = null;
	}

	public List f() {
		return Collections.unmodifiableList(new ArrayList(messages));
	}
}
