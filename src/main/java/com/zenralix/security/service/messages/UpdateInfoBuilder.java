/*
 * Assembles an UpdateInfo from another message or from an input stream, and keeps no field state
 * of its own. An UpdateInfo source is merged by handing its c_() to the inherited d(), and other
 * message types go to the superclass merge. A stream is read tag by tag until the loop stops.
 * buildPartial() wraps the builder in a new UpdateInfo. build() adds a check that cannot fail
 * here, because UpdateInfo.a() always returns true.
 */
package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cv;
import com.a.a.cz;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dw;
import com.a.a.dx;
import com.a.a.et;
import com.a.a.eu;

/**
 * Builder of UpdateInfo. It has no fields; whatever it reads is kept as unknown fields.
 */
public final class UpdateInfoBuilder extends cz
{
  UpdateInfoBuilder() {}

  private UpdateInfoBuilder(db parent)
  {
    super(parent);
  }

  /**
   * UpdateInfo.a(db) calls this with (byte)0 to create a builder tied to a parent. The byte itself
   * is ignored.
   */
  UpdateInfoBuilder(db parent, byte marker)
  {
    this(parent);
  }

  static UpdateInfoBuilder create()
  {
    return new UpdateInfoBuilder();
  }

  private UpdateInfoBuilder mergeFromMessage(du message)
  {
    if ((message instanceof UpdateInfo)) {
      return mergeFrom((UpdateInfo)message);
    }
    super.a(message);
    return this;
  }

  public final UpdateInfoBuilder mergeFrom(UpdateInfo other)
  {
    // This is an identity test, so only the shared default instance is skipped. An equal but
    // separate UpdateInfo still goes through d().
    if (other == UpdateInfo.getDefaultInstance()) {
      return this;
    }
    d(other.c_());
    return this;
  }

  // Every tag but 0 goes into the unknown fields; tag 0 or an end-group tag ends the input.
  private UpdateInfoBuilder mergeFromStream(com.a.a.f input, cv registry)
  {
    eu unknownFields = et.a(c_());
    int tag;
    do {
      tag = input.a();
    } while ((tag != 0) && (a(input, unknownFields, registry, tag)));
    // c() stores the collected unknownFields and u() runs after the loop, whichever way the loop
    // stopped: a zero tag or a false return from a(...).
    c(unknownFields.b());
    u();
    return this;
  }

  public final UpdateInfo buildPartial()
  {
    // UpdateInfo's marker constructor ignores the byte and hands this builder to the superclass
    // constructor.
    UpdateInfo result = new UpdateInfo(this, (byte)0);
    p();
    return result;
  }

  public final UpdateInfo build()
  {
    UpdateInfo result = buildPartial();
    // UpdateInfo.a() always returns true, so b(result) is never thrown from here.
    if (!result.a()) {
      throw b(result);
    }
    return result;
  }

  public final boolean a()
  {
    return true;
  }

  public final com.a.a.b a(du message)
  {
    return mergeFromMessage(message);
  }

  public final com.a.a.b a(com.a.a.f input, cv registry)
  {
    return mergeFromStream(input, registry);
  }

  public final dx b(com.a.a.f input, cv registry)
  {
    return mergeFromStream(input, registry);
  }

  public final dv c(du message)
  {
    return mergeFromMessage(message);
  }

  protected final dg d()
  {
    return ServiceProto.updateInfoFieldAccessors;
  }

  public final cb e()
  {
    return UpdateInfo.getDescriptor();
  }

  public final du g()
  {
    return buildPartial();
  }

  public final cz h()
  {
    // Copies the builder by building a partial UpdateInfo and merging it into a fresh builder.
    // That call also runs this builder's p().
    return new UpdateInfoBuilder().mergeFrom(buildPartial());
  }

  public final dw j()
  {
    return build();
  }

  public final du k()
  {
    return build();
  }

  public final du q()
  {
    return UpdateInfo.getDefaultInstance();
  }
}
