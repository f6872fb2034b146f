package com.zenralix.security.service.messages;

import com.a.a.dz;

/**
 * Implemented by ItemBundle and ItemBundleBuilder; declares nothing beyond dz.
 */
public abstract interface ItemBundleOrBuilder
  extends dz
{}
