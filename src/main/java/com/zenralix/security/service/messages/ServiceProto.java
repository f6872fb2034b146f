/*
 * Holds the shared descriptor state for the message classes: one descriptor and one accessor table
 * per message, plus the file descriptor. Its static block passes the serialized descriptor data
 * and a DescriptorAssigner to cl.a, and the assigner fills these fields.
 */
package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cl;
import com.a.a.dg;

public final class ServiceProto
{
	static cb clientInfoDescriptor;
	static dg clientInfoFieldAccessors;
	static cb updateInfoDescriptor;
	static dg updateInfoFieldAccessors;
	static cb versionInfoDescriptor;
	static dg versionInfoFieldAccessors;
	static cb urlInfoDescriptor;
	static dg urlInfoFieldAccessors;
	static cb descriptionInfoDescriptor;
	static dg descriptionInfoFieldAccessors;
	static cb userDataDescriptor;
	static dg userDataFieldAccessors;
	static cb scanReportDescriptor;
	static dg scanReportFieldAccessors;
	static cb appInfoDescriptor;
	static dg appInfoFieldAccessors;
	static cb virusRecordDescriptor;
	static dg virusRecordFieldAccessors;
	static cb packageRecordDescriptor;
	static dg packageRecordFieldAccessors;
	static cb smsFilterInfoDescriptor;
	static dg smsFilterInfoFieldAccessors;
	static cb smsItemDescriptor;
	static dg smsItemFieldAccessors;
	static cb statsReportDescriptor;
	static dg statsReportFieldAccessors;
	static cb identityInfoDescriptor;
	static dg identityInfoFieldAccessors;
	static cb deviceInfoDescriptor;
	static dg deviceInfoFieldAccessors;
	/**
	 * Set by DescriptorAssigner.a before any of the other fields here, and null until then.
	 */
	static cl fileDescriptor;

	static
	{
		// Serialized file descriptor; the assigner fills in the message descriptors once it is built.
		String[] descriptorData = { "",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"" };
		DescriptorAssigner assigner = new DescriptorAssigner();
		cl.a(descriptorData, new cl[0], assigner);
	}

	/**
	 * Returns null if it is called before the assigner has stored the file descriptor.
	 */
	public static cl getDescriptor()
	{
		return fileDescriptor;
	}
}
