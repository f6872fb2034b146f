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
  private int bitField;
  private Object imei = "";
  private Object selfName = "";
  private int selfVersion;
  private Object channel = "";
  private Object localLanguage = "";
  private int requestModel;

  ClientInfoBuilder() {}

  private ClientInfoBuilder(db paramdb) {
    super(paramdb);
  }

  ClientInfoBuilder(db paramdb, byte paramByte) {
    this(paramdb);
  }

  static ClientInfoBuilder create() {
    return new ClientInfoBuilder();
  }

  private ClientInfoBuilder mergeFromMessage(du paramdu) {
    if ((paramdu instanceof ClientInfo)) {
      return mergeFrom((ClientInfo)paramdu);
    }
    super.a(paramdu);
    return this;
  }

  /**
   * Copies only the fields the source has set; the shared default instance is skipped.
   */
  public final ClientInfoBuilder mergeFrom(ClientInfo paramClientInfo) {
    if (paramClientInfo == ClientInfo.getDefaultInstance())
      return this;
    if (paramClientInfo.hasImei())
      setDeviceId(paramClientInfo.getImei());
    if (paramClientInfo.hasSelfName())
      setPackageName(paramClientInfo.getSelfName());
    if (paramClientInfo.hasSelfVersion())
      setVersionCode(paramClientInfo.getSelfVersion());
    if (paramClientInfo.hasChannel())
      setChannel(paramClientInfo.getChannel());
    if (paramClientInfo.hasLocalLanguage())
      setLanguage(paramClientInfo.getLocalLanguage());
    if (paramClientInfo.hasRequestModel())
      setClientType(paramClientInfo.getRequestModel());
    d(paramClientInfo.c_());
    return this;
  }

  /**
   * Each case value is a wire tag: 18, 26, 42 and 50 are the string fields 2, 3, 5 and 6; 32 and
   * 56 the int fields 4 and 7. A tag of 0 means end of input.
   */
  private ClientInfoBuilder mergeFromStream(com.a.a.f paramf, cv paramcv)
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
        this.imei = paramf.j();
        break;
      case 26:
        this.bitField |= 2;
        this.selfName = paramf.j();
        break;
      case 32:
        this.bitField |= 4;
        this.selfVersion = paramf.e();
        break;
      case 42:
        this.bitField |= 8;
        this.channel = paramf.j();
        break;
      case 50:
        this.bitField |= 16;
        this.localLanguage = paramf.j();
        break;
      case 56:
        this.bitField |= 32;
        this.requestModel = paramf.e();
        break;
      default:
        if (a(paramf, localeu, paramcv, i)) break;
        c(localeu.b());
        u();
        return this;
      }
    }
  }

  public final ClientInfoBuilder setDeviceId(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.imei = paramString;
    u();
    return this;
  }

  public final ClientInfoBuilder setPackageName(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.selfName = paramString;
    u();
    return this;
  }

  public final ClientInfoBuilder setVersionCode(int paramInt)
  {
    this.bitField |= 4;
    this.selfVersion = paramInt;
    u();
    return this;
  }

  public final ClientInfoBuilder setChannel(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 8;
    this.channel = paramString;
    u();
    return this;
  }

  public final ClientInfoBuilder setLanguage(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 16;
    this.localLanguage = paramString;
    u();
    return this;
  }

  public final ClientInfoBuilder setClientType(int paramInt)
  {
    this.bitField |= 32;
    this.requestModel = paramInt;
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
    ClientInfo localClientInfo = new ClientInfo(this, (byte)0);
    localClientInfo.imei = this.imei;
    localClientInfo.selfName = this.selfName;
    localClientInfo.selfVersion = this.selfVersion;
    localClientInfo.channel = this.channel;
    localClientInfo.localLanguage = this.localLanguage;
    localClientInfo.requestModel = this.requestModel;
    localClientInfo.bitField = this.bitField;
    p();
    return localClientInfo;
  }

  @Override
  public final boolean a() {
    return this.bitField == 63;
  }

  private ClientInfo buildChecked() {
    ClientInfo localClientInfo = buildPartial();
    if (!localClientInfo.a()) {
      throw b(localClientInfo);
    }
    return localClientInfo;
  }

  @Override
  public final cz h()
  {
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
