package com.zenralix.security.service.messages;

import com.a.a.dz;

/**
 * Implemented by TaggedRecord and TaggedRecord's builder; declares nothing beyond dz.
 */
public abstract interface TaggedRecordOrBuilder
  extends dz
{}
