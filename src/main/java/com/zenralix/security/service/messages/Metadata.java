/*
 * Represents a scan-report message with no declared fields, built by SmsFilterInfoBuilder, so
 * writing, sizing and copying involve only the c_() value. ScanReportBuilder keeps one instance
 * and combines repeated occurrences through SmsFilterInfoBuilder in mergeMetadata.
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
 * The SMS filter info of a scan report (field 7). Nothing sets it, so it carries only unknown fields.
 */
public final class Metadata extends cy
{
  private static final Metadata DEFAULT_INSTANCE = new Metadata();
  /**
   * -1 until b() first runs; b() then stores the computed value and returns it on later calls.
   */
  private int memoizedSize = -1;

  private Metadata() {}

  private Metadata(SmsFilterInfoBuilder builder)
  {
    super(builder);
  }

  Metadata(SmsFilterInfoBuilder builder, byte marker)
  {
    this(builder);
  }

  public static Metadata getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static final cb getDescriptor()
  {
    return ServiceProto.smsFilterInfoDescriptor;
  }

  public static SmsFilterInfoBuilder newBuilder()
  {
    return SmsFilterInfoBuilder.create();
  }

  protected final dv a(db parent)
  {
    return new SmsFilterInfoBuilder(parent, (byte)0);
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
    return ServiceProto.smsFilterInfoFieldAccessors;
  }

  public final dx p()
  {
    // Copies by merging into a fresh SmsFilterInfoBuilder; ScanReportBuilder.mergeMetadata uses
    // the same path to combine two values.
    return SmsFilterInfoBuilder.create().mergeFrom(this);
  }

  public final du q()
  {
    return DEFAULT_INSTANCE;
  }

  public final dv r()
  {
    return SmsFilterInfoBuilder.create();
  }
}
