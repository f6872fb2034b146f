/*
 * Collects the fields of a Label (appIndex, label, flags and a list of package names) from
 * setters, from another Label or from a tag stream, then copies them into a new Label. Each scalar
 * setter raises its bit in bitField. mergeFrom copies only the fields the source reports as set,
 * so unset source fields never overwrite values here. packageNames stays shared and read-only
 * until the first add copies it into an ArrayList, and buildPartial freezes the list before
 * handing it to the result. Setters and merges return this builder for chaining.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bits 0x1, 0x2 and 0x4 of bitField mark appIndex, label and flags as set; bit 0x8 means
 * packageNames is an ArrayList this builder owns.
 */
public final class VirusRecordBuilder extends cz
{
  /**
   * For example, after setAppIndex and setFlags it holds 0x1 | 0x4 = 0x5.
   */
  private int bitField;
  private int appIndex;
  /**
   * Holds either a String from setLabel or, after parsing, a com.a.a.e. getLabel returns that
   * object's b() in the second case.
   */
  private Object label = "";
  private int flags;
  /**
   * Starts as the shared empty list, which throws UnsupportedOperationException on add.
   * addPackageName therefore replaces it with an ArrayList before the first add.
   */
  private List packageNames = Collections.emptyList();

  VirusRecordBuilder() {}

  private VirusRecordBuilder(db parent)
  {
    super(parent);
  }

  VirusRecordBuilder(db parent, byte marker)
  {
    this(parent);
  }

  static VirusRecordBuilder create()
  {
    return new VirusRecordBuilder();
  }

  private VirusRecordBuilder mergeFromMessage(du message)
  {
    if ((message instanceof Label)) {
      return mergeFrom((Label)message);
    }
    super.a(message);
    return this;
  }

  public final VirusRecordBuilder mergeFrom(Label other)
  {
    if (other == Label.getDefaultInstance()) {
      return this;
    }
    // Only fields set on the source are copied. Merging a Label that has only flags set leaves
    // this builder's appIndex and label untouched.
    if (other.hasAppIndex()) {
      setAppIndex(other.getAppIndex());
    }
    if (other.hasLabel()) {
      setLabel(other.getLabel());
    }
    if (other.hasFlags()) {
      setFlags(other.getFlags());
    }
    // Names are appended, never replaced or de-duplicated. Merging a Label with two names into a
    // builder holding one leaves three.
    for (Object name : other.packageNames) {
      addPackageName((String)name);
    }
    d(other.c_());
    return this;
  }

  // 8 is field 1, 18 field 2, 24 field 3 and 42 field 5. A tag of 0 ends the input.
  private VirusRecordBuilder mergeFromStream(com.a.a.f input, cv registry)
  {
    // Both exits, tag 0 and a false return from a(...), store unknownFields through c() and call
    // u() before returning.
    eu unknownFields = et.a(c_());
    for (;;)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        c(unknownFields.b());
        u();
        return this;
      case 8:
        // Each tag is the field number times 8 plus the wire type, as in the protocol-buffers
        // encoding. So 8 = 1×8+0, 18 = 2×8+2, 24 = 3×8+0 and 42 = 5×8+2.
        this.bitField |= 1;
        this.appIndex = input.e();
        break;
      case 18:
        this.bitField |= 2;
        // The value read is stored without conversion; getLabel converts it when it is read.
        this.label = input.j();
        break;
      case 24:
        this.bitField |= 4;
        this.flags = input.e();
        break;
      case 42:
        // Field 5 repeats. Each occurrence appends one name through addPackageName, which also
        // takes ownership of the list before the first add.
        addPackageName(input.j().b());
        break;
      default:
        if (!a(input, unknownFields, registry, tag))
        {
          c(unknownFields.b());
          u();
          return this;
        }
        break;
      }
    }
  }

  public final VirusRecordBuilder setAppIndex(int value)
  {
    this.bitField |= 1;
    this.appIndex = value;
    u();
    return this;
  }

  public final int getAppIndex()
  {
    return this.appIndex;
  }

  public final boolean hasLabel()
  {
    // Only bit 0x2 is tested, so a label set to the empty string still counts as set.
    return (this.bitField & 0x2) == 2;
  }

  public final String getLabel()
  {
    Object value = this.label;
    return (value instanceof String) ? (String)value : ((com.a.a.e)value).b();
  }

  public final VirusRecordBuilder setLabel(String value)
  {
    // Null is refused before any state changes, so a failed call leaves bitField and label as they
    // were.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.label = value;
    u();
    return this;
  }

  public final int getFlags()
  {
    return this.flags;
  }

  public final VirusRecordBuilder setFlags(int value)
  {
    this.bitField |= 4;
    this.flags = value;
    u();
    return this;
  }

  public final VirusRecordBuilder addPackageName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    // Copy-on-write applies to the first add after construction or after buildPartial. If a build
    // froze two names, the next add copies both into a new ArrayList and appends a third, while
    // the built Label keeps its two.
    if ((this.bitField & 0x8) != 8)
    {
      this.packageNames = new ArrayList(this.packageNames);
      this.bitField |= 8;
    }
    this.packageNames.add(value);
    u();
    return this;
  }

  public final Label buildPartial()
  {
    Label result = new Label(this, (byte)0);
    // Masking with 0x7 passes on only the three has-bits. Bit 0x8 tracks list ownership inside
    // this builder and has no meaning for the result.
    result.bitField = this.bitField & 0x7;
    result.appIndex = this.appIndex;
    result.label = this.label;
    result.flags = this.flags;
    // The list is wrapped unmodifiable before it is shared, so the Label and this builder hold the
    // same read-only list.
    if ((this.bitField & 0x8) == 8)
    {
      this.packageNames = Collections.unmodifiableList(this.packageNames);
      // -9 is ~8, which clears only bit 0x8. The next addPackageName therefore copies the list
      // instead of changing the Label's.
      this.bitField &= -9;
    }
    result.packageNames = this.packageNames;
    p();
    return result;
  }

  public final Label build()
  {
    Label result = buildPartial();
    if (!result.a()) {
      throw b(result);
    }
    return result;
  }

  /**
   * Returns true with no check. Whether build() throws depends only on the built Label's own a().
   */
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
    return ServiceProto.virusRecordFieldAccessors;
  }

  public final cb e()
  {
    return Label.getDescriptor();
  }

  public final du g()
  {
    return buildPartial();
  }

  public final cz h()
  {
    // Copies the builder by building a partial Label, which freezes the list, and merging it into
    // a fresh builder. Names are re-added one by one into the copy's own ArrayList.
    return new VirusRecordBuilder().mergeFrom(buildPartial());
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
    return Label.getDefaultInstance();
  }
}
