/*
 * Builds Attachment messages, which declare no fields, so reading from input, merging from another
 * Attachment and building deal only with the c_() value. ScanReportBuilder creates one of these
 * builders for each field-6 entry it reads and stores the result of build().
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
 * Builder of Attachment. It has no fields; whatever it reads is kept as unknown fields.
 */
public final class PackageRecordBuilder extends cz
{
  PackageRecordBuilder() {}

  private PackageRecordBuilder(db parent)
  {
    super(parent);
  }

  PackageRecordBuilder(db parent, byte marker)
  {
    this(parent);
  }

  static PackageRecordBuilder create()
  {
    return new PackageRecordBuilder();
  }

  private PackageRecordBuilder mergeFromMessage(du message)
  {
    if ((message instanceof Attachment)) {
      return mergeFrom((Attachment)message);
    }
    super.a(message);
    return this;
  }

  public final PackageRecordBuilder mergeFrom(Attachment other)
  {
    // The shared default instance is skipped by identity; any other source passes its c_() value
    // to d.
    if (other == Attachment.getDefaultInstance()) {
      return this;
    }
    d(other.c_());
    return this;
  }

  // Every tag but 0 goes into the unknown fields; tag 0 or an end-group tag ends the input.
  private PackageRecordBuilder mergeFromStream(com.a.a.f input, cv registry)
  {
    eu unknownFields = et.a(c_());
    int tag;
    do {
      tag = input.a();
    } while ((tag != 0) && (a(input, unknownFields, registry, tag)));
    // Reached at tag 0 or when a returns false; in both cases unknownFields.b() is stored through
    // c and the builder is returned.
    c(unknownFields.b());
    u();
    return this;
  }

  public final Attachment buildPartial()
  {
    // There is no field to copy; the new Attachment receives this builder through super(builder).
    Attachment result = new Attachment(this, (byte)0);
    p();
    return result;
  }

  public final Attachment build()
  {
    Attachment result = buildPartial();
    // Attachment.a() returns true, so this check never throws.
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
    return ServiceProto.packageRecordFieldAccessors;
  }

  public final cb e()
  {
    return Attachment.getDescriptor();
  }

  public final du g()
  {
    return buildPartial();
  }

  public final cz h()
  {
    // Clones by building partially and merging the result into a fresh builder.
    return new PackageRecordBuilder().mergeFrom(buildPartial());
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
    return Attachment.getDefaultInstance();
  }
}
