package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cy;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dw;
import com.a.a.dx;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Holds two repeated fields: items (field 1) and entries (field 2).
 */
public final class ItemBundle extends cy
  implements ItemBundleOrBuilder
{
  private static final ItemBundle DEFAULT_INSTANCE = new ItemBundle();
  List items;
  List entries;
  /**
   * -1 means not yet checked; 0 and 1 cache the result of a().
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the size is computed once and cached.
   */
  private int memoizedSize = -1;
  
  /**
   * The private constructor leaves both lists null, so the shared default instance gets empty
   * lists here.
   */
  static
  {
    DEFAULT_INSTANCE.items = Collections.emptyList();
    DEFAULT_INSTANCE.entries = Collections.emptyList();
  }
  
  private ItemBundle() {}
  
  private ItemBundle(ItemBundleBuilder builder)
  {
    super(builder);
  }
  
  ItemBundle(ItemBundleBuilder builder, byte marker)
  {
    this(builder);
  }
  
  public static ItemBundle getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static final cb getDescriptor()
  {
    return ServiceProto.userDataDescriptor;
  }
  
  public static ItemBundleBuilder newBuilder()
  {
    return ItemBundleBuilder.create();
  }
  
  protected final dv a(db parent)
  {
    return new ItemBundleBuilder(parent, (byte)0);
  }
  
  public final void a(com.a.a.g output)
    throws IOException
  {
    // Fills memoizedSize before any field is written.
    b();
    // Fields go out in number order: every item as field 1, then every entry as field 2, then
    // c_().
    for (int i = 0; i < this.items.size(); i++) {
      output.b(1, (dw)this.items.get(i));
    }
    int i = 0;
    while (i < this.entries.size())
    {
      output.b(2, (dw)this.entries.get(i));
      i++;
    }
    c_().a(output);
  }
  
  /**
   * Valid only if every item and every entry passes its own a(). The first failure stops the scan,
   * and the result is cached for later calls.
   */
  public final boolean a()
  {
    boolean initialized = false;
    byte state = this.memoizedIsInitialized;
    if (state == -1)
    {
      int i = 0;
      while (i < getItemsCount()) {
        if (((TaggedRecord)this.items.get(i)).a())
        {
          i++;
        }
        else
        {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }
      i = 0;
      while (i < getEntriesCount()) {
        if (((SecurityReport)this.entries.get(i)).a())
        {
          i++;
        }
        else
        {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    // State 0 falls through and returns false.
    boolean result = initialized;
    if (state == 1) {
      result = true;
    }
    return result;
  }
  
  public final int b()
  {
    int size = this.memoizedSize;
    if (size == -1)
    {
      size = 0;
      for (int k = 0; k < this.items.size(); k++) {
        size += com.a.a.g.d(1, (dw)this.items.get(k));
      }
      int k = 0;
      while (k < this.entries.size())
      {
        size += com.a.a.g.d(2, (dw)this.entries.get(k));
        k++;
      }
      // The cached total also counts c_(). The lists must not change after the first call, or the
      // cached size goes stale.
      size = c_().b() + size;
      this.memoizedSize = size;
      return size;
    }
    return size;
  }
  
  protected final dg b_()
  {
    return ServiceProto.userDataFieldAccessors;
  }
  
  public final int getItemsCount()
  {
    return this.items.size();
  }
  
  public final int getEntriesCount()
  {
    return this.entries.size();
  }
  
  public final dx p()
  {
    return ItemBundleBuilder.create().mergeFrom(this);
  }
  
  public final du q()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final dv r()
  {
    return ItemBundleBuilder.create();
  }
}
