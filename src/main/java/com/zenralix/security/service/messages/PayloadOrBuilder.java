package com.zenralix.security.service.messages;

import com.a.a.dz;

/**
 * Declares nothing beyond what dz declares.
 */
public abstract interface PayloadOrBuilder
  extends dz
{}
