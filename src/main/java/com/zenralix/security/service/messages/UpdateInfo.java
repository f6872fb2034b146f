/*
 * Holds the report service's reply as a message with one shared default instance, and builders
 * come from UpdateInfoBuilder. Writing first caches the serialized size in memoizedSize, then
 * writes c_() to the output. p() returns a builder pre-filled from this message, and r() returns
 * an empty one.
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
 * The report service's reply. Nothing reads its fields, so they are kept as unknown fields.
 */
public final class UpdateInfo extends cy
{
  private static final UpdateInfo DEFAULT_INSTANCE = new UpdateInfo();
  /**
   * -1 marks the size as not yet computed. b() fills it on the first call and returns the cached
   * value on every later call.
   */
  private int memoizedSize = -1;

  private UpdateInfo() {}

  private UpdateInfo(UpdateInfoBuilder builder)
  {
    super(builder);
  }

  /**
   * The byte marker is ignored and only separates this package-level constructor from the private
   * one. UpdateInfoBuilder.buildPartial() passes (byte)0.
   */
  UpdateInfo(UpdateInfoBuilder builder, byte marker)
  {
    this(builder);
  }

  public static UpdateInfo getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static final cb getDescriptor()
  {
    return ServiceProto.updateInfoDescriptor;
  }

  public static UpdateInfoBuilder newBuilder()
  {
    return UpdateInfoBuilder.create();
  }

  protected final dv a(db parent)
  {
    return new UpdateInfoBuilder(parent, (byte)0);
  }

  public final void a(com.a.a.g output)
    throws IOException
  {
    // b() runs first, so memoizedSize is filled before c_() writes to the output.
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
      // The size comes entirely from c_(), since the class declares no fields of its own.
      size = c_().b();
      this.memoizedSize = size;
    }
    return size;
  }

  protected final dg b_()
  {
    return ServiceProto.updateInfoFieldAccessors;
  }

  public final dx p()
  {
    return UpdateInfoBuilder.create().mergeFrom(this);
  }

  public final du q()
  {
    return DEFAULT_INSTANCE;
  }

  public final dv r()
  {
    return UpdateInfoBuilder.create();
  }
}
