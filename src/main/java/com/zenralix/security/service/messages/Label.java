/*
 * Holds one immutable label entry of a scan report: an app index, a label string kept as String or
 * com.a.a.e, an int of flags, and a list of package-name strings. VirusRecordBuilder produces the
 * instances, and toBuilder copies one back into a fresh builder. a(output) writes the set fields
 * in order 1, 2, 3 and then each package name as field 5. b() computes the matching size once and
 * caches it.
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
 * One label of a scan report: the index of its app (field 1, bit 0x1; -1 for none), the label
 * text (field 2, bit 0x2), its flags (field 3, bit 0x4) and package names (field 5, repeated).
 */
public final class Label extends cy
{
  private static final Label DEFAULT_INSTANCE = new Label();
  int bitField;
  int appIndex;
  Object label;
  int flags;
  List packageNames;
  private int memoizedSize = -1;

  static
  {
    // The shared empty label has appIndex 0 and no bits set, so hasAppIndex returns false on it.
    DEFAULT_INSTANCE.appIndex = 0;
    DEFAULT_INSTANCE.label = "";
    DEFAULT_INSTANCE.flags = 0;
    DEFAULT_INSTANCE.packageNames = Collections.emptyList();
  }

  private Label() {}

  private Label(VirusRecordBuilder builder)
  {
    super(builder);
  }

  Label(VirusRecordBuilder builder, byte marker)
  {
    this(builder);
  }

  public static Label getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static final cb getDescriptor()
  {
    return ServiceProto.virusRecordDescriptor;
  }

  public static VirusRecordBuilder newBuilder()
  {
    return VirusRecordBuilder.create();
  }

  public final VirusRecordBuilder toBuilder()
  {
    return VirusRecordBuilder.create().mergeFrom(this);
  }

  public final boolean hasAppIndex()
  {
    return (this.bitField & 0x1) == 1;
  }

  public final int getAppIndex()
  {
    return this.appIndex;
  }

  public final boolean hasLabel()
  {
    return (this.bitField & 0x2) == 2;
  }

  public final String getLabel()
  {
    Object value = this.label;
    if ((value instanceof String)) {
      return (String)value;
    }
    // A com.a.a.e value is converted with b(). The String replaces it only when do_.a accepts the
    // bytes; otherwise every call converts again.
    com.a.a.e bytes = (com.a.a.e)value;
    String result = bytes.b();
    if (do_.a(bytes)) {
      this.label = result;
    }
    return result;
  }

  private com.a.a.e getLabelBytes()
  {
    Object value = this.label;
    if ((value instanceof String))
    {
      // Caches the converted form, so repeated writes and size computations skip the conversion.
      value = com.a.a.e.a((String)value);
      this.label = value;
    }
    return (com.a.a.e)value;
  }

  public final boolean hasFlags()
  {
    return (this.bitField & 0x4) == 4;
  }

  public final int getFlags()
  {
    return this.flags;
  }

  public final List getPackageNameList()
  {
    return this.packageNames;
  }

  protected final dv a(db parent)
  {
    return new VirusRecordBuilder(parent, (byte)0);
  }

  public final void a(com.a.a.g output)
    throws IOException
  {
    b();
    if ((this.bitField & 0x1) == 1) {
      output.a(1, this.appIndex);
    }
    if ((this.bitField & 0x2) == 2) {
      output.a(2, getLabelBytes());
    }
    if ((this.bitField & 0x4) == 4) {
      output.a(3, this.flags);
    }
    // Package names are converted on every write and every size computation, because the list
    // holds them through a String cast. An element that is not a String throws ClassCastException.
    for (int i = 0; i < this.packageNames.size(); i++) {
      output.a(5, com.a.a.e.a((String)this.packageNames.get(i)));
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
      // Each condition here mirrors one in a(output), field by field, including the per-name
      // conversion for field 5.
      if ((this.bitField & 0x1) == 1) {
        size += com.a.a.g.c(1, this.appIndex);
      }
      if ((this.bitField & 0x2) == 2) {
        size += com.a.a.g.b(2, getLabelBytes());
      }
      if ((this.bitField & 0x4) == 4) {
        size += com.a.a.g.c(3, this.flags);
      }
      for (int i = 0; i < this.packageNames.size(); i++) {
        size += com.a.a.g.b(5, com.a.a.e.a((String)this.packageNames.get(i)));
      }
      size += c_().b();
      this.memoizedSize = size;
    }
    return size;
  }

  protected final dg b_()
  {
    return ServiceProto.virusRecordFieldAccessors;
  }

  public final dx p()
  {
    // Returns a builder already filled by toBuilder.
    return toBuilder();
  }

  public final du q()
  {
    return DEFAULT_INSTANCE;
  }

  public final dv r()
  {
    return VirusRecordBuilder.create();
  }
}
