/*
 * Builds RequestInfo messages from four fields: device id, package name, version code and channel.
 * Each field's presence is recorded as one bit in bitField (1, 2, 4 and 8 in that order). Values
 * come in through the setters, by merging another RequestInfo, or by reading tagged values from a
 * stream. buildPartial copies the values and the set bits into a new RequestInfo, and the
 * overridden framework methods all route to these few paths.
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

public final class InfoBuilder extends cz implements InfoOrBuilder
{
  private int versionCode;
  private Object deviceId = "";
  private Object packageName = "";
  private Object channel = "";
  /**
   * Unset fields still hold their defaults, so only these bits tell whether a field was set.
   */
  private int bitField;

  InfoBuilder()
  {
  }

  private InfoBuilder(db parent) {
    super(parent);
  }

  InfoBuilder(db parent, byte marker) {
    this(parent);
  }

  static InfoBuilder create() {
    return new InfoBuilder();
  }

  private InfoBuilder mergeFromMessage(du other) {
    if ((other instanceof RequestInfo)) {
      return mergeFrom((RequestInfo)other);
    }
    super.a(other);
    return this;
  }

  public final InfoBuilder mergeFrom(RequestInfo other) {
    // The default instance is skipped outright. Otherwise only fields the other message marks as
    // present are copied, so absent ones keep this builder's current values.
    if (other == RequestInfo.getDefaultInstance())
      return this;
    if (other.hasDeviceId())
    {
      setDeviceId(other.getDeviceId());
    }
    if (other.hasPackageName())
    {
      setPackageName(other.getPackageName());
    }
    if (other.hasVersionCode())
    {
      setVersionCode(other.getVersionCode());
    }
    if (other.hasChannel())
    {
      setChannel(other.getChannel());
    }
    d(other.c_());
    return this;
  }

  private InfoBuilder mergeFromStream(com.a.a.f input, cv registry)
  {
    eu unknownFields = et.a(c_());
    // Reads tags until tag 0. Each known tag sets its presence bit before storing its value, and
    // an unknown tag ends the read when the call to a(...) returns false.
    while (true)
    {
      int tag = input.a();
      switch (tag) {
      case 0:
        c(unknownFields.b());
        u();
        return this;
      case 18:
        this.bitField |= 1;
        this.deviceId = input.j();
        break;
      case 26:
        this.bitField |= 2;
        this.packageName = input.j();
        break;
      case 32:
        this.bitField |= 4;
        this.versionCode = input.e();
        break;
      case 42:
        this.bitField |= 8;
        this.channel = input.j();
        break;
      default:
        if (a(input, unknownFields, registry, tag)) break;
        c(unknownFields.b());
        u();
        return this;
      }
    }
  }

  public final InfoBuilder setDeviceId(String value)
  {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.deviceId = value;
    u();
    return this;
  }

  public final InfoBuilder setPackageName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.packageName = value;
    u();
    return this;
  }

  public final InfoBuilder setVersionCode(int value)
  {
    this.bitField |= 4;
    this.versionCode = value;
    u();
    return this;
  }

  public final InfoBuilder setChannel(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 8;
    this.channel = value;
    u();
    return this;
  }

  @Override
  protected final dg d() {
    return ServiceProto.identityInfoFieldAccessors;
  }

  @Override
  public final cb e()
  {
    return RequestInfo.getDescriptor();
  }

  public final RequestInfo buildPartial() {
    RequestInfo result = new RequestInfo(this, (byte)0);
    // All four values are copied even when unset; only presentBits records which were set.
    // Example: after only setDeviceId and setChannel, bitField is 9 and presentBits becomes 9.
    int bits = this.bitField;
    int presentBits = 0;
    if ((bits & 0x1) == 1) {
      presentBits |= 1;
    }
    result.deviceId = this.deviceId;
    if ((bits & 0x2) == 2) {
      presentBits |= 2;
    }
    result.packageName = this.packageName;
    if ((bits & 0x4) == 4) {
      presentBits |= 4;
    }
    result.versionCode = this.versionCode;
    if ((bits & 0x8) == 8) {
      presentBits |= 8;
    }
    result.channel = this.channel;
    result.bitField0_ = presentBits;
    p();
    return result;
  }

  @Override
  public final boolean a() {
    // True only with all four bits set; for example, bitField 7 (channel never set) gives false.
    return ((this.bitField & 0x1) == 1) && ((this.bitField & 0x2) == 2) && ((this.bitField & 0x4) == 4) && ((this.bitField & 0x8) == 8);
  }

  private RequestInfo buildChecked() {
    // Same result as buildPartial, except that it throws the exception built by b(result) when
    // result.a() is false.
    RequestInfo result = buildPartial();
    if (!result.a()) {
      throw b(result);
    }
    return result;
  }

  @Override
  public final cz i() {
    super.i();
    this.deviceId = "";
    // The masks -2, -3, -5 and -9 each have a single zero bit, so they clear bits 1, 2, 4 and 8 in
    // turn.
    this.bitField &= -2;
    this.packageName = "";
    this.bitField &= -3;
    this.versionCode = 0;
    this.bitField &= -5;
    this.channel = "";
    this.bitField &= -9;
    return this;
  }

  @Override
  public final cz h()
  {
    // The copy goes through buildPartial and mergeFrom, so it carries only the fields whose
    // presence bit is set.
    return new InfoBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final du q() {
    return RequestInfo.getDefaultInstance();
  }

  @Override
  public final du g() {
    return buildPartial();
  }

  @Override
  public final dw j() {
    return buildChecked();
  }

  @Override
  public final du k() {
    return buildChecked();
  }

  @Override
  public final dv c(du other) {
    return mergeFromMessage(other);
  }

  @Override
  public final dx b(com.a.a.f input, cv registry) {
    return mergeFromStream(input, registry);
  }

  @Override
  public final com.a.a.b a(com.a.a.f input, cv registry) {
    return mergeFromStream(input, registry);
  }

  @Override
  public final com.a.a.b a(du other) {
    return mergeFromMessage(other);
  }
}
