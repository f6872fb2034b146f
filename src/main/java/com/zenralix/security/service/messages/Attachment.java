/*
 * Represents a scan-report message with no declared fields, so writing, sizing and copying involve
 * only the c_() value. PackageRecordBuilder creates the instances. The size is computed once and
 * then kept in memoizedSize.
 */
package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cy;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dx;

import java.io.IOException;

/**
 * A package record of a scan report (field 6). Nothing sets one, so it carries only unknown fields.
 */
public final class Attachment extends cy
{
  private static final Attachment DEFAULT_INSTANCE = new Attachment();
  /**
   * -1 until b() first runs; after that, b() returns the stored value without computing it again.
   */
  private int memoizedSize = -1;

  private Attachment() {}

  private Attachment(PackageRecordBuilder builder)
  {
    super(builder);
  }

  Attachment(PackageRecordBuilder builder, byte marker)
  {
    this(builder);
  }

  public static Attachment getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static final cb getDescriptor()
  {
    return ServiceProto.packageRecordDescriptor;
  }

  public static PackageRecordBuilder newBuilder()
  {
    return PackageRecordBuilder.create();
  }

  protected final dv a(db parent)
  {
    return new PackageRecordBuilder(parent, (byte)0);
  }

  public final void a(com.a.a.g output)
    throws IOException
  {
    // Fills the size cache before anything is written.
    b();
    c_().a(output);
  }

  /**
   * No field is required.
   */
  public final boolean a()
  {
    return true;
  }

  public final int b()
  {
    int size = this.memoizedSize;
    if (size == -1)
    {
      size = c_().b();
      this.memoizedSize = size;
    }
    return size;
  }

  protected final dg b_()
  {
    return ServiceProto.packageRecordFieldAccessors;
  }

  public final dx p()
  {
    // Copies through PackageRecordBuilder.mergeFrom, which returns early when given the shared
    // default instance.
    return PackageRecordBuilder.create().mergeFrom(this);
  }

  public final du q()
  {
    return DEFAULT_INSTANCE;
  }

  public final dv r()
  {
    return PackageRecordBuilder.create();
  }
}
