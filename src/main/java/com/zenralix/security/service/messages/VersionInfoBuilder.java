package com.zenralix.security.service.messages;

/**
 * Named only by DescriptorAssigner; nothing else uses it.
 */
final class VersionInfoBuilder
{
}
