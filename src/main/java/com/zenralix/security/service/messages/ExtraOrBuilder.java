/*
 * Interface extending dz that declares no members of its own.
 */
package com.zenralix.security.service.messages;

import com.a.a.dz;

public abstract interface ExtraOrBuilder extends dz
{
}
