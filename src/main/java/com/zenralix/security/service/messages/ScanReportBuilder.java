/*
 * Assembles a TaggedRecord scan report from setters, from another TaggedRecord or from encoded
 * input. A report has a text string, a long timestamp, lists of AppInfo, Label and Attachment
 * messages, and one Metadata. Nested entries arrive as their own builders and are built before
 * they are stored. Lists start as shared empty lists and are copied on first write; buildPartial
 * gives them to the message and drops ownership. build() then requires both the text and the
 * timestamp.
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
 * Builder of TaggedRecord. Bits 0x1, 0x2 and 0x4 of bits mark text, timestamp and metadata as
 * set; 0x8, 0x10 and 0x20 mean the app, label and attachment lists are ArrayLists this builder
 * owns, so a clear bit makes the next write copy the list first.
 */
public final class ScanReportBuilder extends cz
  implements TaggedRecordOrBuilder
{
  private int bits;
  private Object text = "";
  private long timestamp;
  private List tags = Collections.emptyList();
  private List labels = Collections.emptyList();
  private List attachments = Collections.emptyList();
  /**
   * Starts as the shared empty Metadata with bit 0x4 clear, so the first mergeMetadata stores its
   * argument unchanged.
   */
  private Metadata metadata = Metadata.getDefaultInstance();

  ScanReportBuilder() {}

  private ScanReportBuilder(db parent)
  {
    super(parent);
  }

  ScanReportBuilder(db parent, byte marker)
  {
    this(parent);
  }

  static ScanReportBuilder create()
  {
    return new ScanReportBuilder();
  }

  private void ensureTagsMutable()
  {
    if ((this.bits & 0x8) != 8)
    {
      this.tags = new ArrayList(this.tags);
      this.bits |= 8;
    }
  }

  private void ensureLabelsMutable()
  {
    if ((this.bits & 0x10) != 16)
    {
      this.labels = new ArrayList(this.labels);
      this.bits |= 16;
    }
  }

  private void ensureAttachmentsMutable()
  {
    if ((this.bits & 0x20) != 32)
    {
      this.attachments = new ArrayList(this.attachments);
      this.bits |= 32;
    }
  }

  private ScanReportBuilder mergeFromMessage(du message)
  {
    if ((message instanceof TaggedRecord)) {
      return mergeFrom((TaggedRecord)message);
    }
    super.a(message);
    return this;
  }

  public final ScanReportBuilder mergeFrom(TaggedRecord other)
  {
    // Identity check only; an empty but distinct TaggedRecord still goes through every step below.
    if (other == TaggedRecord.getDefaultInstance()) {
      return this;
    }
    if (other.hasText()) {
      setDeviceId(other.getText());
    }
    if (other.hasTimestamp()) {
      setDay(other.getTimestamp());
    }
    // List contents are appended, never replaced: two app entries here plus three in other leave
    // five.
    if (!other.tags.isEmpty())
    {
      ensureTagsMutable();
      this.tags.addAll(other.tags);
    }
    if (!other.labels.isEmpty())
    {
      ensureLabelsMutable();
      this.labels.addAll(other.labels);
    }
    if (!other.attachments.isEmpty())
    {
      ensureAttachmentsMutable();
      this.attachments.addAll(other.attachments);
    }
    if (other.hasMetadata()) {
      mergeMetadata(other.getMetadata());
    }
    d(other.c_());
    // u() runs once after all the merges; the setters called above also run it themselves.
    u();
    return this;
  }

  private void mergeMetadata(Metadata value)
  {
    // If metadata is already set (bit 0x4), the old and new values are merged in that order
    // through a fresh SmsFilterInfoBuilder. Otherwise the new value replaces the shared default
    // outright.
    this.metadata = ((this.bits & 0x4) == 4) ? Metadata.newBuilder().mergeFrom(this.metadata).mergeFrom(value).buildPartial() : value;
    this.bits |= 4;
  }

  /**
   * Each case value is a wire tag: 10 field 1 and 16 field 2, then the nested messages 34, 42,
   * 50 and 58 (fields 4 to 7). A tag of 0 means end of input.
   */
  private ScanReportBuilder mergeFromStream(com.a.a.f input, cv registry)
  {
    eu unknownFields = et.a(c_());
    for (;;)
    {
      // A repeated nested tag 34, 42 or 50 adds one list entry per occurrence, while a repeated
      // tag 58 is merged into the metadata already held.
      int tag = input.a();
      switch (tag)
      {
      case 0:
        c(unknownFields.b());
        u();
        return this;
      case 10:
        this.bits |= 1;
        this.text = input.j();
        break;
      case 16:
        this.bits |= 2;
        // The timestamp is read with d(), not the e() reader the other builders use for int
        // fields.
        this.timestamp = input.d();
        break;
      case 34:
        AppInfoBuilder appInfoBuilder = AppInfo.newBuilder();
        // The nested bytes are read into a fresh builder, which addAppInfo then builds with
        // build() and appends.
        input.a(appInfoBuilder, registry);
        addAppInfo(appInfoBuilder);
        break;
      case 42:
        VirusRecordBuilder labelBuilder = Label.newBuilder();
        input.a(labelBuilder, registry);
        addLabel(labelBuilder);
        break;
      case 50:
        PackageRecordBuilder attachmentBuilder = Attachment.newBuilder();
        input.a(attachmentBuilder, registry);
        // Attachment entries go through no add method; they are appended directly after the same
        // mutability check.
        ensureAttachmentsMutable();
        this.attachments.add(attachmentBuilder.build());
        break;
      case 58:
        SmsFilterInfoBuilder metadataBuilder = Metadata.newBuilder();
        input.a(metadataBuilder, registry);
        // buildPartial is used here, so no completeness check applies to nested metadata.
        mergeMetadata(metadataBuilder.buildPartial());
        break;
      default:
        // Unlisted tags are handed to a along with unknownFields. A false result stores
        // unknownFields.b() through c and ends the read, as tag 0 does.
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

  /**
   * Reports whether the text was set; together with hasDay it decides a().
   */
  public final boolean hasDeviceId()
  {
    return (this.bits & 0x1) == 1;
  }

  public final ScanReportBuilder setDeviceId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 1;
    this.text = value;
    u();
    return this;
  }

  public final boolean hasDay()
  {
    return (this.bits & 0x2) == 2;
  }

  public final long getDay()
  {
    return this.timestamp;
  }

  public final ScanReportBuilder setDay(long value)
  {
    this.bits |= 2;
    this.timestamp = value;
    u();
    return this;
  }

  public final int getAppInfoCount()
  {
    return this.tags.size();
  }

  public final AppInfo getAppInfo(int index)
  {
    return (AppInfo)this.tags.get(index);
  }

  public final ScanReportBuilder addAppInfo(AppInfoBuilder value)
  {
    ensureTagsMutable();
    // The argument is built at once, and AppInfoBuilder.buildPartial drops its own list ownership,
    // so later changes to that builder do not reach the stored entry.
    this.tags.add(value.build());
    u();
    return this;
  }

  public final int getLabelCount()
  {
    return this.labels.size();
  }

  public final Label getLabel(int index)
  {
    return (Label)this.labels.get(index);
  }

  public final ScanReportBuilder addLabel(VirusRecordBuilder value)
  {
    ensureLabelsMutable();
    this.labels.add(value.build());
    u();
    return this;
  }

  /**
   * Inserts at index and shifts later entries right. An index outside 0 to size throws
   * IndexOutOfBoundsException from the ArrayList.
   */
  public final ScanReportBuilder addLabel(int index, VirusRecordBuilder value)
  {
    ensureLabelsMutable();
    this.labels.add(index, value.build());
    u();
    return this;
  }

  public final ScanReportBuilder removeLabel(int index)
  {
    ensureLabelsMutable();
    // Copies first if needed, so a remove never touches a list already handed to a built
    // TaggedRecord.
    this.labels.remove(index);
    u();
    return this;
  }

  /**
   * Lists this builder owns are wrapped unmodifiable and their bits cleared, so a later add
   * copies first instead of changing the built message's list.
   */
  public final TaggedRecord buildPartial()
  {
    TaggedRecord result = new TaggedRecord(this, (byte)0);
    // Only bits 0x1 to 0x4 are presence bits for the message. For example, bits 0x3B give flags
    // 0x3 and leave the builder at 0x3.
    result.flags = this.bits & 0x7;
    result.text = this.text;
    result.timestamp = this.timestamp;
    result.metadata = this.metadata;
    if ((this.bits & 0x8) == 8) {
      this.tags = Collections.unmodifiableList(this.tags);
    }
    if ((this.bits & 0x10) == 16) {
      this.labels = Collections.unmodifiableList(this.labels);
    }
    if ((this.bits & 0x20) == 32) {
      this.attachments = Collections.unmodifiableList(this.attachments);
    }
    this.bits &= 0x7;
    result.tags = this.tags;
    result.labels = this.labels;
    result.attachments = this.attachments;
    p();
    return result;
  }

  /**
   * Throws b(result) when the text or the timestamp is missing.
   */
  public final TaggedRecord build()
  {
    TaggedRecord result = buildPartial();
    if (!result.a()) {
      throw b(result);
    }
    return result;
  }

  public final boolean a()
  {
    // Both the text bit 0x1 and the timestamp bit 0x2 must be set; the lists and metadata are
    // optional.
    return hasDeviceId() && hasDay();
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
    return ServiceProto.scanReportFieldAccessors;
  }

  public final cb e()
  {
    return TaggedRecord.getDescriptor();
  }

  public final du g()
  {
    return buildPartial();
  }

  public final cz h()
  {
    // Clones through buildPartial, which also drops this builder's list ownership as a side
    // effect.
    return new ScanReportBuilder().mergeFrom(buildPartial());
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
    return TaggedRecord.getDefaultInstance();
  }
}
