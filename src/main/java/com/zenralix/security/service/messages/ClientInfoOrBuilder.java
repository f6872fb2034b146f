package com.zenralix.security.service.messages;

import com.a.a.dz;

/**
 * Implemented by ClientInfo and ClientInfo's builder; declares nothing beyond dz.
 */
public abstract interface ClientInfoOrBuilder
  extends dz
{}
