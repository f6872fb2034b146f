package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cy;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.do_;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dw;
import com.a.a.dx;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TaggedRecord extends cy
  implements TaggedRecordOrBuilder
{
  /**
   * Presence bits: 0x1 text, 0x2 timestamp, 0x4 metadata. The repeated lists have no bit.
   */
  int flags;
  /**
   * Holds either a String or a com.a.a.e, whichever form was last cached.
   */
  Object text;
  long timestamp;
  List tags;
  List labels;
  List attachments;
  Metadata metadata;
  private static final TaggedRecord DEFAULT_INSTANCE = new TaggedRecord();
  private byte memoizedIsInitialized = -1;
  private int memoizedSize = -1;
  
  /**
   * The private constructor sets nothing, so the shared default instance gets its values here,
   * including a non-null metadata.
   */
  static
  {
    DEFAULT_INSTANCE.text = "";
    DEFAULT_INSTANCE.timestamp = 0L;
    DEFAULT_INSTANCE.tags = Collections.emptyList();
    DEFAULT_INSTANCE.labels = Collections.emptyList();
    DEFAULT_INSTANCE.attachments = Collections.emptyList();
    DEFAULT_INSTANCE.metadata = Metadata.getDefaultInstance();
  }
  
  private TaggedRecord() {}
  
  private TaggedRecord(ScanReportBuilder builder)
  {
    super(builder);
  }
  
  TaggedRecord(ScanReportBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static TaggedRecord getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final cb getDescriptor()
  {
    return ServiceProto.scanReportDescriptor;
  }
  
  public static ScanReportBuilder newBuilder()
  {
    return ScanReportBuilder.create();
  }
  
  // Converts a cached String to its byte form and caches that instead.
  private com.a.a.e getTextBytes()
  {
    Object value = this.text;
    if ((value instanceof String))
    {
      value = com.a.a.e.a((String)value);
      this.text = value;
    }
    return (com.a.a.e)value;
  }
  
  protected final dv a(db parent)
  {
    return new ScanReportBuilder(parent, (byte)0);
  }
  
  public final void a(com.a.a.g output)
    throws IOException
  {
    // Fills memoizedSize before any field is written.
    b();
    // Fields go out in number order 1, 2, 4, 5, 6, 7, and no field 3 is written. Fields 1, 2 and 7
    // are written only when their bit is set.
    if ((this.flags & 0x1) == 1) {
      output.a(1, getTextBytes());
    }
    if ((this.flags & 0x2) == 2) {
      output.b(2, this.timestamp);
    }
    for (int i = 0; i < this.tags.size(); i++) {
      output.b(4, (dw)this.tags.get(i));
    }
    int i = 0;
    while (i < this.labels.size())
    {
      output.b(5, (dw)this.labels.get(i));
      i++;
    }
    i = 0;
    while (i < this.attachments.size())
    {
      output.b(6, (dw)this.attachments.get(i));
      i++;
    }
    if ((this.flags & 0x4) == 4) {
      output.b(7, this.metadata);
    }
    c_().a(output);
  }
  
  /**
   * Text and timestamp are required. Every tag, label and attachment must pass its own a(), and
   * metadata only when present. The result is cached, so later changes to nested lists are not
   * rechecked.
   */
  public final boolean a()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1) {
      return state == 1;
    }
    if (!hasText())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTimestamp())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < this.tags.size(); i++) {
      if (!((AppInfo)this.tags.get(i)).a())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < this.labels.size(); i++) {
      if (!((Label)this.labels.get(i)).a())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < this.attachments.size(); i++) {
      if (!((Attachment)this.attachments.get(i)).a())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasMetadata() && !this.metadata.a())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final int b()
  {
    int size = this.memoizedSize;
    if (size == -1)
    {
      size = 0;
      if ((this.flags & 0x1) == 1) {
        size = com.a.a.g.b(1, getTextBytes()) + 0;
      }
      if ((this.flags & 0x2) == 2) {
        size += com.a.a.g.d(2, this.timestamp);
      }
      for (int i = 0; i < this.tags.size(); i++) {
        size += com.a.a.g.d(4, (dw)this.tags.get(i));
      }
      for (int i = 0; i < this.labels.size(); i++) {
        size += com.a.a.g.d(5, (dw)this.labels.get(i));
      }
      for (int i = 0; i < this.attachments.size(); i++) {
        size += com.a.a.g.d(6, (dw)this.attachments.get(i));
      }
      if ((this.flags & 0x4) == 4) {
        size += com.a.a.g.d(7, this.metadata);
      }
      // Includes c_(). Like the check, the size is cached after the first call.
      size = c_().b() + size;
      this.memoizedSize = size;
      return size;
    }
    return size;
  }
  
  protected final dg b_()
  {
    return ServiceProto.scanReportFieldAccessors;
  }
  
  public final boolean hasText()
  {
    return (this.flags & 0x1) == 1;
  }
  
  // Decodes the byte form and caches the String only when it is valid UTF-8.
  public final String getText()
  {
    Object value = this.text;
    if ((value instanceof String)) {
      return (String)value;
    }
    com.a.a.e bytes = (com.a.a.e)value;
    String result = bytes.b();
    // Invalid UTF-8 still returns the decoded string but keeps the bytes. The next call decodes
    // again, and serialization writes the original bytes unchanged.
    if (do_.a(bytes)) {
      this.text = result;
    }
    return result;
  }
  
  public final boolean hasTimestamp()
  {
    return (this.flags & 0x2) == 2;
  }
  
  /**
   * Check hasTimestamp first; a value of 0 alone does not show whether the timestamp is set.
   */
  public final long getTimestamp()
  {
    return this.timestamp;
  }
  
  public final boolean hasMetadata()
  {
    return (this.flags & 0x4) == 4;
  }
  
  /**
   * On the default instance this returns Metadata's default instance, not null; hasMetadata tells
   * whether it was set.
   */
  public final Metadata getMetadata()
  {
    return this.metadata;
  }
  
  public final dx p()
  {
    return ScanReportBuilder.create().mergeFrom(this);
  }
  
  public final du q()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final dv r()
  {
    return ScanReportBuilder.create();
  }
}
