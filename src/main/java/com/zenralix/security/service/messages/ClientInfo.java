/*
 * Holds six client fields (imei, self name, self version, channel, local language and request
 * model), each with a presence bit in bitField, and writes the set ones to a com.a.a.g stream as
 * tagged fields 2 to 7. The has/get methods read these package-visible fields. The message then
 * checks that all six are present, and computes and caches its encoded size before writing. String
 * fields switch lazily between String and com.a.a.e form and keep the last form produced.
 * Descriptor and accessor tables come from ServiceProto's static fields.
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

public final class ClientInfo extends cy
  implements ClientInfoOrBuilder
{
  /**
   * Shared instance returned by getDefaultInstance and q. The static block at the end gives it
   * non-null field values, because the getters cast any non-String value to com.a.a.e and call a
   * method on it.
   */
  private static final ClientInfo defaultInstance = new ClientInfo();
  /**
   * Presence bits: 0x1 imei, 0x2 selfName, 0x4 selfVersion, 0x8 channel, 0x10 localLanguage, 0x20
   * requestModel. For example, 0x13 means imei, selfName and localLanguage are set.
   */
  int bitField;
  Object imei;
  Object selfName;
  int selfVersion;
  Object channel;
  Object localLanguage;
  int requestModel;
  /**
   * Cache for a(): -1 means not yet checked, 0 means a field is missing, and 1 means all six are
   * present.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until b() first runs. Nothing in this class resets it, so the fields must not change
   * after the size is first computed.
   */
  private int memoizedSerializedSize = -1;

  private ClientInfo()
  {
  }

  private ClientInfo(ClientInfoBuilder builder)
  {
    super(builder);
  }

  /**
   * Package-visible entry point for ClientInfoBuilder. The unused byte only makes the signature
   * differ from the private constructor it forwards to.
   */
  ClientInfo(ClientInfoBuilder builder, byte unused)
  {
    this(builder);
  }

  public static ClientInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final du q()
  {
    return defaultInstance;
  }

  /**
   * Reading this field initializes ServiceProto if it has not been initialized yet, which runs its
   * static block.
   */
  public static final cb getTypeDescriptor()
  {
    return ServiceProto.clientInfoDescriptor;
  }

  public static ClientInfoBuilder newBuilder()
  {
    return ClientInfoBuilder.create();
  }

  // String fields hold either a String or its encoded bytes; the byte form is cached on first use.
  private com.a.a.e getImeiBytes()
  {
    Object value = this.imei;
    com.a.a.e bytes;
    if ((value instanceof String))
    {
      bytes = com.a.a.e.a((String)value);
      this.imei = bytes;
    }
    else
    {
      bytes = (com.a.a.e)value;
    }
    return bytes;
  }

  private com.a.a.e getSelfNameBytes()
  {
    Object value = this.selfName;
    com.a.a.e bytes;
    if ((value instanceof String))
    {
      bytes = com.a.a.e.a((String)value);
      this.selfName = bytes;
    }
    else
    {
      bytes = (com.a.a.e)value;
    }
    return bytes;
  }

  private com.a.a.e getChannelBytes()
  {
    Object value = this.channel;
    com.a.a.e bytes;
    if ((value instanceof String))
    {
      bytes = com.a.a.e.a((String)value);
      this.channel = bytes;
    }
    else
    {
      bytes = (com.a.a.e)value;
    }
    return bytes;
  }

  private com.a.a.e getLocalLanguageBytes()
  {
    Object value = this.localLanguage;
    com.a.a.e bytes;
    if ((value instanceof String))
    {
      bytes = com.a.a.e.a((String)value);
      this.localLanguage = bytes;
    }
    else
    {
      bytes = (com.a.a.e)value;
    }
    return bytes;
  }

  @Override
  public final dx p()
  {
    // Returns a builder pre-filled with this message's fields through mergeFrom, so a changed copy
    // can be derived without touching this instance.
    return ClientInfoBuilder.create().mergeFrom(this);
  }

  @Override
  public final dv r()
  {
    return ClientInfoBuilder.create();
  }

  @Override
  protected final dv a(db parent)
  {
    return new ClientInfoBuilder(parent, (byte) 0);
  }

  @Override
  public final void a(com.a.a.g output)
    throws IOException
  {
    // b() runs first so that the size is cached and every set string field is already in com.a.a.e
    // form before any writing starts.
    b();
    // Fields are written in field-number order from 2 to 7, and each is written only if its
    // presence bit is set. Unset fields produce no output.
    if ((this.bitField & 0x1) == 1)
      output.a(2, getImeiBytes());
    if ((this.bitField & 0x2) == 2)
      output.a(3, getSelfNameBytes());
    if ((this.bitField & 0x4) == 4)
      output.a(4, this.selfVersion);
    if ((this.bitField & 0x8) == 8)
      output.a(5, getChannelBytes());
    if ((this.bitField & 0x10) == 16)
      output.a(6, getLocalLanguageBytes());
    if ((this.bitField & 0x20) == 32)
      output.a(7, this.requestModel);
    c_().a(output);
  }

  public final boolean hasImei()
  {
    return (0x1 & this.bitField) == 1;
  }

  public final String getImei()
  {
    Object value = this.imei;
    String string;
    if ((value instanceof String))
    {
      string = (String)value;
    }
    else
    {
      com.a.a.e bytes = (com.a.a.e)value;
      string = bytes.b();
      // The decoded String is stored back only when do_.a accepts the bytes. Otherwise the field
      // keeps its com.a.a.e form and every call decodes it again. The other three string getters
      // follow the same rule.
      if (do_.a(bytes))
        this.imei = string;
    }
    return string;
  }

  public final boolean hasSelfName()
  {
    return (0x2 & this.bitField) == 2;
  }

  public final String getSelfName()
  {
    Object value = this.selfName;
    String string;
    if ((value instanceof String))
    {
      string = (String)value;
    }
    else
    {
      com.a.a.e bytes = (com.a.a.e)value;
      string = bytes.b();
      if (do_.a(bytes))
        this.selfName = string;
    }
    return string;
  }

  public final boolean hasSelfVersion()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final int getSelfVersion()
  {
    return this.selfVersion;
  }

  public final boolean hasChannel()
  {
    return (0x8 & this.bitField) == 8;
  }

  public final String getChannel()
  {
    Object value = this.channel;
    String string;
    if ((value instanceof String))
    {
      string = (String)value;
    }
    else
    {
      com.a.a.e bytes = (com.a.a.e)value;
      string = bytes.b();
      if (do_.a(bytes))
        this.channel = string;
    }
    return string;
  }

  public final boolean hasLocalLanguage()
  {
    return (0x10 & this.bitField) == 16;
  }

  public final String getLocalLanguage()
  {
    Object value = this.localLanguage;
    String string;
    if ((value instanceof String))
    {
      string = (String)value;
    }
    else
    {
      com.a.a.e bytes = (com.a.a.e)value;
      string = bytes.b();
      if (do_.a(bytes))
        this.localLanguage = string;
    }
    return string;
  }

  public final boolean hasRequestModel()
  {
    return (0x20 & this.bitField) == 32;
  }

  public final int getRequestModel()
  {
    return this.requestModel;
  }

  // All fields are required; the result is memoized.
  @Override
  public final boolean a()
  {
    boolean result = true;
    byte state = this.memoizedIsInitialized;
    // Example: with bitField 0x1F, the first five checks pass, hasRequestModel fails, 0 is stored
    // and false is returned. Later calls then return false from the cache without checking the
    // bits again.
    if (state != -1)
    {
      if (state != 1)
        result = false;
    }
    else if (!hasImei())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else if (!hasSelfName())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else if (!hasSelfVersion())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else if (!hasChannel())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else if (!hasLocalLanguage())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else if (!hasRequestModel())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return result;
  }

  @Override
  public final int b()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      // Example: with only imei and selfVersion set, total is com.a.a.g.b(2, imei bytes) plus
      // com.a.a.g.c(4, selfVersion), and c_().b() is added afterwards.
      int total = 0;
      if ((0x1 & this.bitField) == 1)
        total = com.a.a.g.b(2, getImeiBytes()) + 0;
      if ((0x2 & this.bitField) == 2)
        total += com.a.a.g.b(3, getSelfNameBytes());
      if ((0x4 & this.bitField) == 4)
        total += com.a.a.g.c(4, this.selfVersion);
      if ((0x8 & this.bitField) == 8)
        total += com.a.a.g.b(5, getChannelBytes());
      if ((0x10 & this.bitField) == 16)
        total += com.a.a.g.b(6, getLocalLanguageBytes());
      if ((0x20 & this.bitField) == 32)
        total += com.a.a.g.c(7, this.requestModel);
      size = total + c_().b();
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  protected final dg b_()
  {
    return ServiceProto.clientInfoFieldAccessors;
  }

  /**
   * Fills the default instance so that its getters return values instead of failing on a cast of
   * null.
   */
  static
  {
    defaultInstance.imei = "";
    defaultInstance.selfName = "";
    defaultInstance.selfVersion = 0;
    defaultInstance.channel = "";
    defaultInstance.localLanguage = "";
    defaultInstance.requestModel = 0;
  }
}
