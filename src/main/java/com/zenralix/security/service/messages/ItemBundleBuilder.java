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
import com.a.a.eb;
import com.a.a.et;
import com.a.a.eu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemBundleBuilder extends cz
  implements ItemBundleOrBuilder
{
  /**
   * Bit 0x1 set means itemList is an ArrayList this builder may change; 0x2 means the same for
   * entryList. When a bit is clear, the list may be shared with a built ItemBundle or an empty
   * constant, so it must be copied before any write.
   */
  private int bits;
  private List itemList = Collections.emptyList();
  private eb itemsBuilder;
  private List entryList = Collections.emptyList();
  private eb entriesBuilder;
  
  ItemBundleBuilder()
  {
    maybeForceBuilderInitialization();
  }
  
  private ItemBundleBuilder(db parent)
  {
    super(parent);
    maybeForceBuilderInitialization();
  }
  
  ItemBundleBuilder(db parent, byte marker)
  {
    this(parent);
  }
  
  private eb ensureItemsBuilder()
  {
    if (this.itemsBuilder == null)
    {
      // Once the eb exists, itemList is nulled and every read and write goes through itemsBuilder;
      // the ownership bit is handed to it.
      this.itemsBuilder = new eb(this.itemList, (this.bits & 0x1) == 1, t(), s());
      this.itemList = null;
    }
    return this.itemsBuilder;
  }
  
  private void ensureEntriesMutable()
  {
    if ((this.bits & 0x2) != 2)
    {
      this.entryList = new ArrayList(this.entryList);
      this.bits |= 2;
    }
  }
  
  private eb getEntriesBuilder()
  {
    if (this.entriesBuilder == null)
    {
      this.entriesBuilder = new eb(this.entryList, (this.bits & 0x2) == 2, t(), s());
      this.entryList = null;
    }
    return this.entriesBuilder;
  }
  
  private ItemBundleBuilder mergeFromMessage(du message)
  {
    if ((message instanceof ItemBundle)) {
      return mergeFrom((ItemBundle)message);
    }
    super.a(message);
    return this;
  }
  
  /**
   * Tag 0 ends the input. Any other unknown tag goes through a(...), and a false return there also
   * stops parsing. Both exits store unknownFields first.
   */
  private ItemBundleBuilder parseFromStream(com.a.a.f input, cv registry)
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
      default: 
        if (!a(input, unknownFields, registry, tag))
        {
          c(unknownFields.b());
          u();
          return this;
        }
        break;
      // field 1, length-delimited
      case 10: 
        // Each occurrence is parsed into a fresh builder and appended, so repeated occurrences
        // accumulate in order.
        ScanReportBuilder recordBuilder = TaggedRecord.newBuilder();
        input.a(recordBuilder, registry);
        addItem(recordBuilder.build());
        break;
      // field 2, length-delimited
      case 18: 
        RecordBuilder reportBuilder = SecurityReport.newBuilder();
        input.a(reportBuilder, registry);
        addEntry(reportBuilder.buildChecked());
      }
    }
  }
  
  static ItemBundleBuilder create()
  {
    return new ItemBundleBuilder();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When ItemBundle.a is true, both eb wrappers are created at construction instead of on
    // demand.
    if (ItemBundle.a)
    {
      ensureItemsBuilder();
      getEntriesBuilder();
    }
  }
  
  /**
   * Lists this builder owns are wrapped unmodifiable and their bits cleared. A later add therefore
   * copies first instead of changing the built message's list.
   */
  private ItemBundle buildPartial()
  {
    ItemBundle result = new ItemBundle(this, (byte)0);
    int fromBits = this.bits;
    if (this.itemsBuilder == null)
    {
      if ((this.bits & 0x1) == 1)
      {
        this.itemList = Collections.unmodifiableList(this.itemList);
        this.bits &= -2;
      }
      result.items = this.itemList;
    }
    else
    {
      result.items = this.itemsBuilder.f();
    }
    if (this.entriesBuilder == null)
    {
      if ((this.bits & 0x2) == 2)
      {
        this.entryList = Collections.unmodifiableList(this.entryList);
        this.bits &= -3;
      }
      result.entries = this.entryList;
    }
    else
    {
      result.entries = this.entriesBuilder.f();
    }
    p();
    return result;
  }
  
  private void ensureItemsMutable()
  {
    if ((this.bits & 0x1) != 1)
    {
      this.itemList = new ArrayList(this.itemList);
      this.bits |= 1;
    }
  }
  
  public final com.a.a.b a(du message)
  {
    return mergeFromMessage(message);
  }
  
  public final com.a.a.b a(com.a.a.f input, cv registry)
  {
    return parseFromStream(input, registry);
  }
  
  public final ItemBundleBuilder mergeFrom(ItemBundle other)
  {
    // Merging the default instance changes nothing.
    if (other == ItemBundle.getDefaultInstance()) {
      return this;
    }
    if (this.itemsBuilder == null)
    {
      if (!other.items.isEmpty())
      {
        // An empty list here just adopts other's list without copying; clearing bit 0x1 makes the
        // next write copy it first.
        if (this.itemList.isEmpty())
        {
          this.itemList = other.items;
          this.bits &= -2;
        }
        else
        {
          ensureItemsMutable();
          this.itemList.addAll(other.items);
        }
        u();
      }
    }
    else if (!other.items.isEmpty())
    {
      // When itemsBuilder.d() holds, the wrapper is discarded and other's list is adopted
      // unshared. Otherwise other's items are appended through the wrapper.
      if (this.itemsBuilder.d())
      {
        this.itemsBuilder.b();
        this.itemsBuilder = null;
        this.itemList = other.items;
        this.bits &= -2;
        if (ItemBundle.a) {
          this.itemsBuilder = ensureItemsBuilder();
        }
      }
      else
      {
        this.itemsBuilder.a(other.items);
      }
    }
    if (this.entriesBuilder == null)
    {
      if (!other.entries.isEmpty())
      {
        if (this.entryList.isEmpty())
        {
          this.entryList = other.entries;
          this.bits &= -3;
        }
        else
        {
          ensureEntriesMutable();
          this.entryList.addAll(other.entries);
        }
        u();
      }
    }
    else if (!other.entries.isEmpty())
    {
      if (this.entriesBuilder.d())
      {
        this.entriesBuilder.b();
        this.entriesBuilder = null;
        this.entryList = other.entries;
        this.bits &= -3;
        if (ItemBundle.a) {
          this.entriesBuilder = getEntriesBuilder();
        }
      }
      else
      {
        this.entriesBuilder.a(other.entries);
      }
    }
    // other's c_() is merged only after both lists.
    d(other.c_());
    return this;
  }
  
  public final ItemBundleBuilder addItem(TaggedRecord record)
  {
    if (this.itemsBuilder == null)
    {
      // Null is rejected here only on the list path; with a wrapper the record goes straight to
      // itemsBuilder.a.
      if (record == null) {
        throw new NullPointerException();
      }
      ensureItemsMutable();
      this.itemList.add(record);
      u();
    }
    else
    {
      this.itemsBuilder.a(record);
    }
    return this;
  }
  
  public final ItemBundleBuilder addEntry(SecurityReport report)
  {
    if (this.entriesBuilder == null)
    {
      if (report == null) {
        throw new NullPointerException();
      }
      ensureEntriesMutable();
      this.entryList.add(report);
      u();
    }
    else
    {
      this.entriesBuilder.a(report);
    }
    return this;
  }
  
  public final boolean a()
  {
    // Reads from whichever store is active. Unlike ItemBundle.a(), nothing is cached, because the
    // builder can still change.
    for (int i = 0; i < getItemsCount(); i++)
    {
      TaggedRecord record = this.itemsBuilder == null ? (TaggedRecord)this.itemList.get(i) : (TaggedRecord)this.itemsBuilder.a(i);
      if (!record.a()) {
        return false;
      }
    }
    for (int i = 0; i < getEntriesCount(); i++)
    {
      SecurityReport report = this.entriesBuilder == null ? (SecurityReport)this.entryList.get(i) : (SecurityReport)this.entriesBuilder.a(i);
      if (!report.a()) {
        return false;
      }
    }
    return true;
  }
  
  public final dx b(com.a.a.f input, cv registry)
  {
    return parseFromStream(input, registry);
  }
  
  public final dv c(du message)
  {
    return mergeFromMessage(message);
  }
  
  protected final dg d()
  {
    return ServiceProto.userDataFieldAccessors;
  }
  
  public final cb e()
  {
    return ItemBundle.getDescriptor();
  }
  
  /**
   * Throws b(result) when any item or entry fails its check; g() returns the same partial result
   * without checking.
   */
  public final ItemBundle build()
  {
    ItemBundle result = buildPartial();
    if (!result.a()) {
      throw b(result);
    }
    return result;
  }
  
  public final du g()
  {
    return buildPartial();
  }
  
  public final cz h()
  {
    // The copy shares the lists of the partial result. buildPartial cleared the ownership bits, so
    // either builder copies on its next write.
    return new ItemBundleBuilder().mergeFrom(buildPartial());
  }
  
  /**
   * Resets to immutable empty lists with the bits cleared, so the next add allocates a fresh
   * ArrayList.
   */
  public final cz i()
  {
    super.i();
    if (this.itemsBuilder == null)
    {
      this.itemList = Collections.emptyList();
      this.bits &= -2;
    }
    else
    {
      this.itemsBuilder.e();
    }
    if (this.entriesBuilder == null)
    {
      this.entryList = Collections.emptyList();
      this.bits &= -3;
    }
    else
    {
      this.entriesBuilder.e();
    }
    return this;
  }
  
  public final dw j()
  {
    return build();
  }
  
  public final du k()
  {
    return build();
  }
  
  public final int getItemsCount()
  {
    if (this.itemsBuilder == null) {
      return this.itemList.size();
    }
    return this.itemsBuilder.c();
  }
  
  /**
   * On the list path an empty list throws IndexOutOfBoundsException.
   */
  public final ItemBundleBuilder removeFirstItem()
  {
    if (this.itemsBuilder == null)
    {
      ensureItemsMutable();
      this.itemList.remove(0);
      u();
    }
    else
    {
      this.itemsBuilder.d(0);
    }
    return this;
  }
  
  public final int getEntriesCount()
  {
    if (this.entriesBuilder == null) {
      return this.entryList.size();
    }
    return this.entriesBuilder.c();
  }
  
  public final du q()
  {
    return ItemBundle.getDefaultInstance();
  }
  
  public final ItemBundleBuilder removeFirstEntry()
  {
    if (this.entriesBuilder == null)
    {
      ensureEntriesMutable();
      this.entryList.remove(0);
      u();
    }
    else
    {
      this.entriesBuilder.d(0);
    }
    return this;
  }
}
