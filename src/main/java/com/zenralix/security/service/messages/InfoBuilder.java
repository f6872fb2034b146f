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
 * Bits 1, 2, 4 and 8 of bitField mark deviceId, packageName, versionCode and channel as set. A
 * field's value is kept even when its bit is clear.
 */
public final class InfoBuilder extends cz implements InfoOrBuilder
{
  private int versionCode;
  private Object deviceId = "";
  private Object packageName = "";
  private Object channel = "";
  private int bitField;

  InfoBuilder()
  {
    boolean alwaysUseFieldBuilders = RequestInfo.a;
  }

  private InfoBuilder(db paramdb) {
    super(paramdb);
    boolean alwaysUseFieldBuilders = RequestInfo.a;
  }

  InfoBuilder(db paramdb, byte paramByte) {
    this(paramdb);
  }

  static InfoBuilder create() {
    return new InfoBuilder();
  }

  private InfoBuilder mergeFromMessage(du paramdu) {
    if ((paramdu instanceof RequestInfo)) {
      return mergeFrom((RequestInfo)paramdu);
    }
    super.a(paramdu);
    return this;
  }

  /**
   * Copies only the fields the source has set, and each overwrites this builder's value. The
   * shared default instance is skipped since it has nothing set.
   */
  public final InfoBuilder mergeFrom(RequestInfo paramRequestInfo) {
    if (paramRequestInfo == RequestInfo.getDefaultInstance())
      return this;
    if (paramRequestInfo.hasDeviceId())
    {
      setDeviceId(paramRequestInfo.getDeviceId());
    }
    if (paramRequestInfo.hasPackageName())
    {
      setPackageName(paramRequestInfo.getPackageName());
    }
    if (paramRequestInfo.hasVersionCode())
    {
      setVersionCode(paramRequestInfo.getVersionCode());
    }
    if (paramRequestInfo.hasChannel())
    {
      setChannel(paramRequestInfo.getChannel());
    }
    d(paramRequestInfo.c_());
    return this;
  }

  /**
   * Each case value is a protobuf wire tag, field number times eight plus wire type: 18 is field 2
   * length-delimited and 32 is field 4 varint. A tag of 0 means end of input.
   */
  private InfoBuilder mergeFromStream(com.a.a.f paramf, cv paramcv)
  {
    eu localeu = et.a(c_());
    while (true)
    {
      int i = paramf.a();
      switch (i) {
      case 0:
        c(localeu.b());
        u();
        return this;
      case 18:
        this.bitField |= 1;
        this.deviceId = paramf.j();
        break;
      case 26:
        this.bitField |= 2;
        this.packageName = paramf.j();
        break;
      case 32:
        this.bitField |= 4;
        this.versionCode = paramf.e();
        break;
      case 42:
        this.bitField |= 8;
        this.channel = paramf.j();
        break;
      default:
        // Unknown tags go into the unknown-field set. A false return stops parsing, as for an
        // end-group tag.
        if (a(paramf, localeu, paramcv, i)) break;
        c(localeu.b());
        u();
        return this;
      }
    }
  }

  public final InfoBuilder setDeviceId(String paramString)
  {
    // Each string setter rejects null. setVersionCode accepts any int.
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.deviceId = paramString;
    u();
    return this;
  }

  public final InfoBuilder setPackageName(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.packageName = paramString;
    u();
    return this;
  }

  public final InfoBuilder setVersionCode(int paramInt)
  {
    this.bitField |= 4;
    this.versionCode = paramInt;
    u();
    return this;
  }

  public final InfoBuilder setChannel(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 8;
    this.channel = paramString;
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

  /**
   * Copies every value whatever its bit, but marks as present only fields whose bit is set. It
   * does not check that all four are set.
   */
  public final RequestInfo buildPartial() {
    RequestInfo localRequestInfo = new RequestInfo(this, (byte)0);
    int i = this.bitField;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    localRequestInfo.deviceId = this.deviceId;
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    localRequestInfo.packageName = this.packageName;
    if ((i & 0x4) == 4) {
      j |= 4;
    }
    localRequestInfo.versionCode = this.versionCode;
    if ((i & 0x8) == 8) {
      j |= 8;
    }
    localRequestInfo.channel = this.channel;
    localRequestInfo.bitField0_ = j;
    p();
    return localRequestInfo;
  }

  @Override
  public final boolean a() {
    return ((this.bitField & 0x1) == 1) && ((this.bitField & 0x2) == 2) && ((this.bitField & 0x4) == 4) && ((this.bitField & 0x8) == 8);
  }

  private RequestInfo buildChecked() {
    RequestInfo localRequestInfo = buildPartial();
    if (!localRequestInfo.a()) {
      // Thrown when any of the four fields was never set.
      throw b(localRequestInfo);
    }
    return localRequestInfo;
  }

  @Override
  public final cz i() {
    super.i();
    this.deviceId = "";
    // -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8, so each line clears only that field's bit.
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
    // Copies through buildPartial, so only fields marked as set carry over to the copy.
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
  public final dv c(du paramdu) {
    return mergeFromMessage(paramdu);
  }

  @Override
  public final dx b(com.a.a.f paramf, cv paramcv) {
    return mergeFromStream(paramf, paramcv);
  }

  @Override
  public final com.a.a.b a(com.a.a.f paramf, cv paramcv) {
    return mergeFromStream(paramf, paramcv);
  }

  @Override
  public final com.a.a.b a(du paramdu) {
    return mergeFromMessage(paramdu);
  }
}
