package com.zenralix.security.service.messages;

/**
 * Named only by DescriptorAssigner; no job uses it.
 */
final class VersionInfoBuilder
{
}
