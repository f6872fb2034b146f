/*
 * Holds one immutable app entry of a scan report: a package name, stored as either a String or a
 * com.a.a.e value, and a list of int flags. AppInfoBuilder fills the package-private fields
 * through its buildPartial. a(output) writes field 1 and then each flag as field 2, and b()
 * computes the matching size once and caches it. The package name switches between its two forms
 * on demand and keeps whichever form was asked for last.
 */
package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cy;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.do_;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dx;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * One app of a scan report: its package name (field 1, bit 0x1) and its flags (field 2, repeated).
 */
public final class AppInfo extends cy
{
  /**
   * Shared empty message; AppInfoBuilder.mergeFrom compares against it by identity and returns at
   * once when given it.
   */
  private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
  int bitField;
  Object packageName;
  List flags;
  /**
   * -1 means the size has not been computed yet; b() fills it in on its first call and returns the
   * cached value afterwards.
   */
  private int memoizedSize = -1;

  static
  {
    DEFAULT_INSTANCE.packageName = "";
    DEFAULT_INSTANCE.flags = Collections.emptyList();
  }

  private AppInfo() {}

  private AppInfo(AppInfoBuilder builder)
  {
    super(builder);
  }

  AppInfo(AppInfoBuilder builder, byte marker)
  {
    this(builder);
  }

  public static AppInfo getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static final cb getDescriptor()
  {
    return ServiceProto.appInfoDescriptor;
  }

  public static AppInfoBuilder newBuilder()
  {
    return AppInfoBuilder.create();
  }

  public final boolean hasPackageName()
  {
    return (this.bitField & 0x1) == 1;
  }

  public final String getPackageName()
  {
    Object value = this.packageName;
    if ((value instanceof String)) {
      return (String)value;
    }
    // A com.a.a.e value is converted with b(). The String replaces it only when do_.a accepts the
    // bytes; otherwise every call converts again.
    com.a.a.e bytes = (com.a.a.e)value;
    String result = bytes.b();
    if (do_.a(bytes)) {
      this.packageName = result;
    }
    return result;
  }

  private com.a.a.e getPackageNameBytes()
  {
    Object value = this.packageName;
    if ((value instanceof String))
    {
      // Stores the converted form in place of the String, so later writes and size computations
      // reuse it.
      value = com.a.a.e.a((String)value);
      this.packageName = value;
    }
    return (com.a.a.e)value;
  }

  public final List getFlagList()
  {
    return this.flags;
  }

  protected final dv a(db parent)
  {
    return new AppInfoBuilder(parent, (byte)0);
  }

  public final void a(com.a.a.g output)
    throws IOException
  {
    // Computes and caches the size before any field is written.
    b();
    if ((this.bitField & 0x1) == 1) {
      output.a(1, getPackageNameBytes());
    }
    // Each flag becomes its own field-2 entry, in list order; an empty list writes nothing.
    for (int i = 0; i < this.flags.size(); i++) {
      output.a(2, ((Integer)this.flags.get(i)).intValue());
    }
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
      size = 0;
      if ((this.bitField & 0x1) == 1) {
        size = com.a.a.g.b(1, getPackageNameBytes());
      }
      for (int i = 0; i < this.flags.size(); i++) {
        size += com.a.a.g.c(2, ((Integer)this.flags.get(i)).intValue());
      }
      size += c_().b();
      this.memoizedSize = size;
    }
    return size;
  }

  protected final dg b_()
  {
    return ServiceProto.appInfoFieldAccessors;
  }

  public final dx p()
  {
    return AppInfoBuilder.create().mergeFrom(this);
  }

  public final du q()
  {
    return DEFAULT_INSTANCE;
  }

  public final dv r()
  {
    return AppInfoBuilder.create();
  }
}
