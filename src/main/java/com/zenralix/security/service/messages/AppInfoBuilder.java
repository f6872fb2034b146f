/*
 * Accumulates an AppInfo from setters, from another AppInfo or from encoded input, then copies its
 * values into a new AppInfo in buildPartial. The flags list starts as a shared empty list and is
 * copied into an ArrayList only on its first write. buildPartial hands that list to the message
 * wrapped unmodifiable and gives up ownership of it, so the builder can keep being used without
 * changing a message it has already built.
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
 * Bit 0x1 of bitField marks packageName as set; bit 0x2 means flags is an ArrayList this builder
 * owns, so a clear bit makes the next add copy it first.
 */
public final class AppInfoBuilder extends cz
{
  private int bitField;
  private Object packageName = "";
  private List flags = Collections.emptyList();

  AppInfoBuilder() {}

  private AppInfoBuilder(db parent)
  {
    super(parent);
  }

  AppInfoBuilder(db parent, byte marker)
  {
    this(parent);
  }

  static AppInfoBuilder create()
  {
    return new AppInfoBuilder();
  }

  private void ensureFlagsMutable()
  {
    // A clear 0x2 bit means the list may be the shared empty list or one already given to a built
    // message, so it is copied before any change.
    if ((this.bitField & 0x2) != 2)
    {
      this.flags = new ArrayList(this.flags);
      this.bitField |= 2;
    }
  }

  private AppInfoBuilder mergeFromMessage(du message)
  {
    if ((message instanceof AppInfo)) {
      return mergeFrom((AppInfo)message);
    }
    super.a(message);
    return this;
  }

  public final AppInfoBuilder mergeFrom(AppInfo other)
  {
    if (other == AppInfo.getDefaultInstance()) {
      return this;
    }
    if (other.hasPackageName()) {
      setPackageName(other.getPackageName());
    }
    // Flags from other are appended after the ones already held, not put in their place; for
    // example, [1] merged with [2, 3] gives [1, 2, 3].
    if (!other.flags.isEmpty())
    {
      ensureFlagsMutable();
      this.flags.addAll(other.flags);
      u();
    }
    d(other.c_());
    return this;
  }

  // 10 is field 1 length-delimited, 16 is field 2 varint. A tag of 0 ends the input.
  private AppInfoBuilder mergeFromStream(com.a.a.f input, cv registry)
  {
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
      case 10:
        this.bitField |= 1;
        // The value returned by j() is stored without conversion; AppInfo.getPackageName turns it
        // into a String when asked.
        this.packageName = input.j();
        break;
      case 16:
        addFlag(input.e());
        break;
      default:
        // An unlisted tag is passed to a together with unknownFields. A false result ends the read
        // the same way tag 0 does: unknownFields.b() is stored through c and the builder is
        // returned.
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

  public final AppInfoBuilder setPackageName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.packageName = value;
    u();
    return this;
  }

  public final AppInfoBuilder addFlag(int value)
  {
    ensureFlagsMutable();
    this.flags.add(Integer.valueOf(value));
    u();
    return this;
  }

  public final AppInfo buildPartial()
  {
    AppInfo result = new AppInfo(this, (byte)0);
    // Only the presence bit goes to the message, because the 0x2 ownership bit belongs to the
    // builder. For example, a bitField of 3 gives the message 1.
    result.bitField = this.bitField & 0x1;
    result.packageName = this.packageName;
    if ((this.bitField & 0x2) == 2)
    {
      this.flags = Collections.unmodifiableList(this.flags);
      // -3 is ~2, so only bit 0x2 is cleared. The builder keeps bit 1, and its next addFlag copies
      // the list again.
      this.bitField &= -3;
    }
    result.flags = this.flags;
    p();
    return result;
  }

  public final AppInfo build()
  {
    AppInfo result = buildPartial();
    // AppInfo.a() returns true, so this check never throws.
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
    return ServiceProto.appInfoFieldAccessors;
  }

  public final cb e()
  {
    return AppInfo.getDescriptor();
  }

  public final du g()
  {
    return buildPartial();
  }

  public final cz h()
  {
    // Clones by building a partial message and merging it into a fresh builder. If there are
    // flags, that builder copies them into its own list.
    return new AppInfoBuilder().mergeFrom(buildPartial());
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
    return AppInfo.getDefaultInstance();
  }
}
