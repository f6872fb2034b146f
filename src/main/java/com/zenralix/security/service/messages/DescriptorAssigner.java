/*
 * Callback that receives the built file descriptor, stores it in ServiceProto, and then looks up
 * every message descriptor by position. It pairs each descriptor with an accessor table built from
 * a list of field names and the matching message and builder classes. Top-level messages come from
 * getDescriptor().d() at positions 0 to 4. Nested ones come from their parent descriptor's f()
 * list, so each parent must be assigned before its children. All results go into ServiceProto's
 * static fields, which the message classes read.
 */
package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cl;
import com.a.a.cm;
import com.a.a.cs;
import com.a.a.dg;

final class DescriptorAssigner
  implements cm
{
  @Override
  public final cs a(cl descriptor)
  {
    // This line must run first. getDescriptor() returns this field, which is null until it is set,
    // so every lookup below depends on it.
    ServiceProto.fileDescriptor = descriptor;
    ServiceProto.clientInfoDescriptor = (cb)ServiceProto.getDescriptor().d().get(0);
    // The six names follow the suffixes of ClientInfo's has/get methods, in the same field-number
    // order (2 to 7) that ClientInfo writes and sizes them.
    ServiceProto.clientInfoFieldAccessors = new dg(ServiceProto.clientInfoDescriptor, new String[] { "Imei", "SelfName", "SelfVersion", "Channel", "LocalLanguage", "RequestModel" }, ClientInfo.class, ClientInfoBuilder.class);
    ServiceProto.updateInfoDescriptor = (cb)ServiceProto.getDescriptor().d().get(1);
    ServiceProto.updateInfoFieldAccessors = new dg(ServiceProto.updateInfoDescriptor, new String[] { "Versions", "Urls", "Descriptions" }, UpdateInfo.class, UpdateInfoBuilder.class);
    // Nested lookups read updateInfoDescriptor, so it is assigned on the line before. The same
    // ordering holds for the children of scanReport, smsFilterInfo and statsReport.
    ServiceProto.versionInfoDescriptor = (cb)ServiceProto.updateInfoDescriptor.f().get(0);
    ServiceProto.versionInfoFieldAccessors = new dg(ServiceProto.versionInfoDescriptor, new String[] { "LastMainVer", "LastVirusDbVer", "LastVirusEngineVer", "LastRegionDbVer", "", "LastYellowPageVer", "LastTMWhiteListVer", "LastSpamFilterDbVer", "LastPermBWListVer" }, VersionInfo.class, VersionInfoBuilder.class);
    ServiceProto.urlInfoDescriptor = (cb)ServiceProto.updateInfoDescriptor.f().get(1);
    ServiceProto.urlInfoFieldAccessors = new dg(ServiceProto.urlInfoDescriptor, new String[] { "LastUpgradeUrl", "LastVirusDbUrl", "LastVirusEngineUrl", "LastRegionDbUrl", "LastSDCacheDbUrl", "LastYellowPageUrl", "LastTMWhiteListUrl", "LastSpamFilterDbUrl", "LastPermBWListUrl" }, UrlInfo.class, UrlInfoBuilder.class);
    ServiceProto.descriptionInfoDescriptor = (cb)ServiceProto.updateInfoDescriptor.f().get(2);
    ServiceProto.descriptionInfoFieldAccessors = new dg(ServiceProto.descriptionInfoDescriptor, new String[] { "LastUpgradeDes", "LastVirusDbDes", "LastVirusEngineDes", "LastRegionDbDes", "LastSDCacheDbDes", "LastYellowPageDes", "LastTMWhiteListDes", "LastSpamFilterDbDes", "LastPermBWListDes" }, DescriptionInfo.class, DescriptionInfoBuilder.class);
    ServiceProto.userDataDescriptor = (cb)ServiceProto.getDescriptor().d().get(2);
    ServiceProto.userDataFieldAccessors = new dg(ServiceProto.userDataDescriptor, new String[] { "UserData", "HabitData" }, ItemBundle.class, ItemBundleBuilder.class);
    ServiceProto.scanReportDescriptor = (cb)ServiceProto.getDescriptor().d().get(3);
    // Each descriptor is fetched only by its index. Reordering either the serialized data in
    // ServiceProto or these lookups would pair a descriptor with the wrong classes and names.
    ServiceProto.scanReportFieldAccessors = new dg(ServiceProto.scanReportDescriptor, new String[] { "Imei", "Date", "AppList", "VirusInfo", "Malicious", "SmsInfo" }, TaggedRecord.class, ScanReportBuilder.class);
    ServiceProto.appInfoDescriptor = (cb)ServiceProto.scanReportDescriptor.f().get(0);
    ServiceProto.appInfoFieldAccessors = new dg(ServiceProto.appInfoDescriptor, new String[] { "PackageName", "PermissionsReject", "PermissionsAccept", "PermissionsPrompt", "PermissionsMask", "EstablishedTime", "PowerUsed", "Status" }, AppInfo.class, AppInfoBuilder.class);
    ServiceProto.virusRecordDescriptor = (cb)ServiceProto.scanReportDescriptor.f().get(1);
    ServiceProto.virusRecordFieldAccessors = new dg(ServiceProto.virusRecordDescriptor, new String[] { "Index", "VirusName", "Status", "PackageMD5", "InfectedSysFiles" }, Label.class, VirusRecordBuilder.class);
    ServiceProto.packageRecordDescriptor = (cb)ServiceProto.scanReportDescriptor.f().get(2);
    ServiceProto.packageRecordFieldAccessors = new dg(ServiceProto.packageRecordDescriptor, new String[] { "Index", "PackageMD5", "Status" }, Attachment.class, PackageRecordBuilder.class);
    ServiceProto.smsFilterInfoDescriptor = (cb)ServiceProto.scanReportDescriptor.f().get(3);
    ServiceProto.smsFilterInfoFieldAccessors = new dg(ServiceProto.smsFilterInfoDescriptor, new String[] { "Keywords", "ReportedSms", "FalsePositive" }, Metadata.class, SmsFilterInfoBuilder.class);
    // smsItem sits two levels down, under smsFilterInfo, which itself sits under scanReport, so
    // both of those must already be set.
    ServiceProto.smsItemDescriptor = (cb)ServiceProto.smsFilterInfoDescriptor.f().get(0);
    ServiceProto.smsItemFieldAccessors = new dg(ServiceProto.smsItemDescriptor, new String[] { "Sender", "Content" }, SmsItem.class, SmsItemBuilder.class);
    ServiceProto.statsReportDescriptor = (cb)ServiceProto.getDescriptor().d().get(4);
    // Entries in this list are positional, so adding or removing one shifts every later name
    // against the descriptor's fields.
    ServiceProto.statsReportFieldAccessors = new dg(ServiceProto.statsReportDescriptor, new String[] { "Date", "IdentityInfo", "DeviceInfo", "ServiceStatus", "CurrentPreference", "CntOfClickOneKeyOpt", "CntOfNetworkManager", "", "CntOfUseTrafficMon", "CntOfOptimizer", "CntOfClickOptimizer", "CntOfUseTaskManager", "CntOfClickCloseTask", "CntOfUseCacheClear", "CntOfClickCacheClear", "CntOfUseBootBoost", "CntOfClickBootBoost", "CntOfEnterTaskWhite", "CntOfPrivacy", "CntOfClickPermission", "CntOfUseAppList", "CntOfClickShowAllApp", "CntOfUsePrivacyLog", "CntOfAntivirus", "CntOfUseScanSetting", "CntOfUseFastScan", "CntOfUseDeepScan", "CntOfUseVirusUpdate", "CntOfPhoneManager", "CntOfAddBlackWhite", "CntOfAddKeyword", "CntOfRestoreBlockSms", "CntOfSoftManager", "CntOfClickUninstall", "CntOfClickMoveApp", "CntOfClickSysRemove", "CntOfBatteryManager", "CntOfOpenCloseBattery", "CntOfShortcutOptimizer", "CntOfUseDesktopWidget" }, SecurityReport.class, RecordBuilder.class);
    ServiceProto.identityInfoDescriptor = (cb)ServiceProto.statsReportDescriptor.f().get(0);
    // IdentityInfo reuses the first four ClientInfo field names but is paired with RequestInfo and
    // InfoBuilder rather than ClientInfo.
    ServiceProto.identityInfoFieldAccessors = new dg(ServiceProto.identityInfoDescriptor, new String[] { "Imei", "SelfName", "SelfVersion", "Channel" }, RequestInfo.class, InfoBuilder.class);
    ServiceProto.deviceInfoDescriptor = (cb)ServiceProto.statsReportDescriptor.f().get(1);
    ServiceProto.deviceInfoFieldAccessors = new dg(ServiceProto.deviceInfoDescriptor, new String[] { "DeviceCountry", "LocalLanguage", "NetworkCountry", "ConfigLanguage", "NetworkType", "DeviceModel", "DeviceOs", "NetCarrier" }, DeviceInfo.class, DeviceInfoBuilder.class);
    return null;
  }
}
