/*
 * Collects the six string and int fields of a ClientInfo from setters, from another ClientInfo or
 * from encoded input, and copies them into a new ClientInfo in buildPartial. Each write sets one
 * bit of bitField. The builder reports itself complete only when all six bits are set. The checked
 * paths j() and k() go through buildChecked, while g() returns a partial message. String setters
 * throw NullPointerException on null before they change any state.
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
 * Bits 1, 2, 4, 8, 16 and 32 of bitField mark imei, selfName, selfVersion, channel, localLanguage
 * and requestModel (fields 2 to 7) as set.
 */
public final class ClientInfoBuilder extends cz implements ClientInfoOrBuilder
{
  /**
   * Only the low six bits are ever set. 63 (1+2+4+8+16+32) means every field is present.
   */
  private int bitField;
  private Object imei = "";
  private Object selfName = "";
  private int selfVersion;
  private Object channel = "";
  private Object localLanguage = "";
  private int requestModel;

  ClientInfoBuilder() {}

  private ClientInfoBuilder(db parent) {
    super(parent);
  }

  ClientInfoBuilder(db parent, byte marker) {
    this(parent);
  }

  static ClientInfoBuilder create() {
    return new ClientInfoBuilder();
  }

  private ClientInfoBuilder mergeFromMessage(du other) {
    if ((other instanceof ClientInfo)) {
      return mergeFrom((ClientInfo)other);
    }
    super.a(other);
    return this;
  }

  /**
   * Copies only the fields the source has set; the shared default instance is skipped.
   */
  public final ClientInfoBuilder mergeFrom(ClientInfo other) {
    if (other == ClientInfo.getDefaultInstance())
      return this;
    if (other.hasImei())
      setDeviceId(other.getImei());
    if (other.hasSelfName())
      setPackageName(other.getSelfName());
    if (other.hasSelfVersion())
      setVersionCode(other.getSelfVersion());
    if (other.hasChannel())
      setChannel(other.getChannel());
    if (other.hasLocalLanguage())
      setLanguage(other.getLocalLanguage());
    if (other.hasRequestModel())
      setClientType(other.getRequestModel());
    d(other.c_());
    return this;
  }

  /**
   * Each case value is a wire tag: 18, 26, 42 and 50 are the string fields 2, 3, 5 and 6; 32 and
   * 56 the int fields 4 and 7. A tag of 0 means end of input.
   */
  private ClientInfoBuilder mergeFromStream(com.a.a.f input, cv registry)
  {
    eu unknownFields = et.a(c_());
    while (true)
    {
      // Reads one tag per pass. A field that appears twice keeps its last value, because each case
      // overwrites it.
      int tag = input.a();
      switch (tag) {
      case 0:
        c(unknownFields.b());
        u();
        return this;
      case 18:
        this.bitField |= 1;
        // String fields keep whatever j() returned, without converting it to String.
        this.imei = input.j();
        break;
      case 26:
        this.bitField |= 2;
        this.selfName = input.j();
        break;
      case 32:
        this.bitField |= 4;
        // The int fields selfVersion and requestModel are read with e(), the same reader
        // AppInfoBuilder uses for flags.
        this.selfVersion = input.e();
        break;
      case 42:
        this.bitField |= 8;
        this.channel = input.j();
        break;
      case 50:
        this.bitField |= 16;
        this.localLanguage = input.j();
        break;
      case 56:
        this.bitField |= 32;
        this.requestModel = input.e();
        break;
      default:
        // Tags not listed above go to a together with unknownFields. When a returns false,
        // unknownFields.b() is stored through c and reading stops, as it does at tag 0.
        if (a(input, unknownFields, registry, tag)) break;
        c(unknownFields.b());
        u();
        return this;
      }
    }
  }

  /**
   * Writes the imei field and bit 1; mergeFrom sends getImei() here.
   */
  public final ClientInfoBuilder setDeviceId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.imei = value;
    u();
    return this;
  }

  /**
   * Writes selfName and bit 2; mergeFrom sends getSelfName() here.
   */
  public final ClientInfoBuilder setPackageName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.selfName = value;
    u();
    return this;
  }

  /**
   * Writes selfVersion and bit 4; an int needs no null check.
   */
  public final ClientInfoBuilder setVersionCode(int value)
  {
    this.bitField |= 4;
    this.selfVersion = value;
    u();
    return this;
  }

  public final ClientInfoBuilder setChannel(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 8;
    this.channel = value;
    u();
    return this;
  }

  public final ClientInfoBuilder setLanguage(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 16;
    this.localLanguage = value;
    u();
    return this;
  }

  /**
   * Writes requestModel and bit 32, the last of the six bits that a() needs.
   */
  public final ClientInfoBuilder setClientType(int value)
  {
    this.bitField |= 32;
    this.requestModel = value;
    u();
    return this;
  }

  @Override
  protected final dg d() {
    return ServiceProto.clientInfoFieldAccessors;
  }

  @Override
  public final cb e()
  {
    return ClientInfo.getTypeDescriptor();
  }

  /**
   * Copies every value, marking as present only the fields whose bit is set.
   */
  public final ClientInfo buildPartial() {
    ClientInfo result = new ClientInfo(this, (byte)0);
    result.imei = this.imei;
    result.selfName = this.selfName;
    result.selfVersion = this.selfVersion;
    result.channel = this.channel;
    result.localLanguage = this.localLanguage;
    result.requestModel = this.requestModel;
    // bitField is copied whole, because every bit here is a presence bit and there is no list to
    // hand over.
    result.bitField = this.bitField;
    p();
    return result;
  }

  @Override
  public final boolean a() {
    // True only for 63. For example, with everything set except channel (8), bitField is 55 and
    // this returns false.
    return this.bitField == 63;
  }

  private ClientInfo buildChecked() {
    ClientInfo result = buildPartial();
    // Checks the built ClientInfo's own a(), not this builder's, and throws b(result) when it
    // fails.
    if (!result.a()) {
      throw b(result);
    }
    return result;
  }

  @Override
  public final cz h()
  {
    // Clones through buildPartial, so an incomplete builder can still be copied.
    return new ClientInfoBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final du q() {
    return ClientInfo.getDefaultInstance();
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
