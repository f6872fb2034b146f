package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cv;
import com.a.a.cz;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dw;
import com.a.a.dx;
import com.a.a.ef;
import com.a.a.et;
import com.a.a.eu;
import com.a.a.f;

/**
 * Builder for SecurityReport. Each field's presence is tracked by one bit in bitFlags0 or
 * bitFlags1, separately from its value, so a field set to 0 is still distinct from a field never
 * set.
 */
public final class RecordBuilder extends cz implements ExtraOrBuilder {
    /**
     * These fields take the presence bits from 4194304 upward in bitFlags0 and then the low bits
     * of bitFlags1. The field's declaration order does not follow the bit order.
     */
    private int bitFlags0Unused;
    private int field41;
    private int field42;
    private int field43;
    private int field44;
    private int field45;
    private int field51;
    private int field52;
    private int field53;
    private int field54;
    private int field61;
    private int field62;
    private int field63;
    private int field64;
    private int field71;
    private int field72;
    private int field81;
    private int field82;

    /**
     * Bit 0 is timestamp, bit 1 is primaryInfo and bit 2 is secondaryInfo. Bits 3 to 31 are the
     * int fields in tag order, with field54 on bit 31 (Integer.MIN_VALUE). bitFlags1 bits 0 to 7
     * cover field61 to field82.
     */
    private int bitFlags0;
    private int bitFlags1;
    private long timestamp;
    /**
     * For each nested message, exactly one of the plain field and its ef builder carries the
     * value. Once the builder exists the plain field is null, so every read must check the builder
     * first.
     */
    private RequestInfo primaryInfo;
    private ef primaryBuilder;
    private DeviceInfo secondaryInfo;
    private ef secondaryBuilder;
    private int field4;
    private int field5;
    private int field10;
    private int field11;
    private int field12;
    private int field13;
    private int field21;
    private int field22;
    private int field23;
    private int field24;
    private int field25;
    private int field26;
    private int field27;
    private int field28;
    private int field29;
    private int field31;
    private int field32;
    private int field33;
    private int field34;

    /**
     * Both nested fields start as the default instances, so getters never return null before
     * anything is set.
     */
    RecordBuilder() {
        primaryInfo = RequestInfo.getDefaultInstance();
        secondaryInfo = DeviceInfo.getDefaultInstance();
        initFieldBuilders();
    }

    private RecordBuilder(db parent) {
        super(parent);
        primaryInfo = RequestInfo.getDefaultInstance();
        secondaryInfo = DeviceInfo.getDefaultInstance();
        initFieldBuilders();
    }

    /**
     * The byte argument is never read; it only selects this overload.
     */
    RecordBuilder(db parent, byte marker) {
        this(parent);
    }

    static RecordBuilder create() {
        return new RecordBuilder();
    }

    private boolean hasSecondaryInfo() {
        return (bitFlags0 & 4) == 4;
    }

    /**
     * Reads through the nested builder when one exists, because the plain field is null in that
     * case.
     */
    private DeviceInfo getSecondaryInfo() {
        return (secondaryBuilder == null) ? secondaryInfo : (DeviceInfo) secondaryBuilder.c();
    }

    /**
     * Only SecurityReport gets the field-by-field merge below; any other message goes to the
     * generic merge in the superclass.
     */
    private RecordBuilder mergeFromMessage(du other) {
        RecordBuilder builder = this;
        if (other instanceof SecurityReport) {
            builder = mergeFrom((SecurityReport) other);
        } else {
            super.a(other);
        }
        return builder;
    }

    // Reads fields by wire tag until the end of input or a tag that cannot be handled.
    private RecordBuilder mergeFromStream(f input, cv extensionRegistryLite) {
        eu unknownFieldSetBuilder = et.a(c_());
        while (true) {
            // A protobuf tag is the field number shifted left by 3, combined with the wire type.
            // For example, 8 is field 1 as a varint, 18 is field 2 length-delimited, and 656 is
            // field 82 as a varint.
            int tag = input.a();
            switch (tag) {
                // A tag of 0 ends the read. Unknown fields gathered so far are stored before
                // returning.
                case 0:
                    c(unknownFieldSetBuilder.b());
                    u();
                    return this;
                // The presence bit is set before the value is read. If the read throws, the bit is
                // already on.
                case 8:
                    bitFlags0 |= 1;
                    timestamp = input.d();
                    break;
                // A repeated occurrence of a message field merges into the value already held
                // instead of replacing it. The builder is seeded from the current value only when
                // bit 1 is set.
                case 18:
                    InfoBuilder builder = RequestInfo.newBuilder();
                    if (hasPrimaryInfo()) {
                        builder.mergeFrom(getPrimaryInfo());
                    }
                    // Reads one length-delimited nested message into builder. buildPartial is used
                    // afterwards, so a nested message missing required fields is still kept.
                    input.a(builder, extensionRegistryLite);
                    setPrimaryInfo(builder.buildPartial());
                    break;
                case 26:
                    DeviceInfoBuilder builder2 = DeviceInfo.newBuilder();
                    if (hasSecondaryInfo()) {
                        builder2.mergeDeviceInfo(getSecondaryInfo());
                    }
                    input.a(builder2, extensionRegistryLite);
                    setSecondaryInfo(builder2.buildPartial());
                    break;
                // Fields 4 and 5 come straight after field 3. The next tag handled is 80 (field
                // 10), so field numbers 6 to 9 land in the default branch.
                case 32:
                    bitFlags0 |= 8;
                    field4 = input.e();
                    break;
                case 40:
                    bitFlags0 |= 16;
                    field5 = input.e();
                    break;
                case 80:
                    bitFlags0 |= 32;
                    field10 = input.e();
                    break;
                case 88:
                    bitFlags0 |= 64;
                    field11 = input.e();
                    break;
                case 96:
                    bitFlags0 |= 128;
                    field12 = input.e();
                    break;
                case 104:
                    bitFlags0 |= 256;
                    field13 = input.e();
                    break;
                // 168 is field 21 (21 << 3). Each tag from here sets the next higher bit in
                // bitFlags0.
                case 168:
                    bitFlags0 |= 512;
                    field21 = input.e();
                    break;
                case 176:
                    bitFlags0 |= 1024;
                    field22 = input.e();
                    break;
                case 184:
                    bitFlags0 |= 2048;
                    field23 = input.e();
                    break;
                case 192:
                    bitFlags0 |= 4096;
                    field24 = input.e();
                    break;
                case 200:
                    bitFlags0 |= 8192;
                    field25 = input.e();
                    break;
                case 208:
                    bitFlags0 |= 16384;
                    field26 = input.e();
                    break;
                case 216:
                    bitFlags0 |= 32768;
                    field27 = input.e();
                    break;
                case 224:
                    bitFlags0 |= 65536;
                    field28 = input.e();
                    break;
                case 232:
                    bitFlags0 |= 131072;
                    field29 = input.e();
                    break;
                case 248:
                    bitFlags0 |= 262144;
                    field31 = input.e();
                    break;
                case 256:
                    bitFlags0 |= 524288;
                    field32 = input.e();
                    break;
                case 264:
                    bitFlags0 |= 1048576;
                    field33 = input.e();
                    break;
                case 272:
                    bitFlags0 |= 2097152;
                    field34 = input.e();
                    break;
                // 280 is field 35. Its value goes into bitFlags0Unused, which buildPartial copies
                // to record.packageCount.
                case 280:
                    bitFlags0 |= 4194304;
                    bitFlags0Unused = input.e();
                    break;
                case 328:
                    bitFlags0 |= 8388608;
                    field41 = input.e();
                    break;
                case 336:
                    bitFlags0 |= 16777216;
                    field42 = input.e();
                    break;
                case 344:
                    bitFlags0 |= 33554432;
                    field43 = input.e();
                    break;
                case 352:
                    bitFlags0 |= 67108864;
                    field44 = input.e();
                    break;
                case 360:
                    bitFlags0 |= 134217728;
                    field45 = input.e();
                    break;
                case 408:
                    bitFlags0 |= 268435456;
                    field51 = input.e();
                    break;
                case 416:
                    bitFlags0 |= 536870912;
                    field52 = input.e();
                    break;
                case 424:
                    bitFlags0 |= 1073741824;
                    field53 = input.e();
                    break;
                case 432:
                    // Bit 31 fills bitFlags0, so field61 onward switches to bitFlags1 starting
                    // again at bit 1.
                    bitFlags0 |= Integer.MIN_VALUE;
                    field54 = input.e();
                    break;
                case 488:
                    bitFlags1 |= 1;
                    field61 = input.e();
                    break;
                case 496:
                    bitFlags1 |= 2;
                    field62 = input.e();
                    break;
                case 504:
                    bitFlags1 |= 4;
                    field63 = input.e();
                    break;
                case 512:
                    bitFlags1 |= 8;
                    field64 = input.e();
                    break;
                case 568:
                    bitFlags1 |= 16;
                    field71 = input.e();
                    break;
                case 576:
                    bitFlags1 |= 32;
                    field72 = input.e();
                    break;
                case 648:
                    bitFlags1 |= 64;
                    field81 = input.e();
                    break;
                case 656:
                    bitFlags1 |= 128;
                    field82 = input.e();
                    break;
                default:
                    // Any other tag is handed to a() together with the unknown-field builder. A
                    // false return ends the read just as tag 0 does, keeping what was read so far.
                    if (!a(input, unknownFieldSetBuilder, extensionRegistryLite, tag)) {
                        c(unknownFieldSetBuilder.b());
                        u();
                        return this;
                    }
                    break;
            }
        }
    }

    private void initFieldBuilders() {
        // When alwaysUseFieldBuilders is set, both nested values move into ef builders at
        // construction and the plain fields are set to null.
        if (SecurityReport.a) {
            if (primaryBuilder == null) {
                primaryBuilder = new ef(primaryInfo, t(), s());
                primaryInfo = null;
            }
            if (secondaryBuilder == null) {
                secondaryBuilder = new ef(secondaryInfo, t(), s());
                secondaryInfo = null;
            }
        }
    }

    private boolean hasPrimaryInfo() {
        return (bitFlags0 & 2) == 2;
    }

    private RequestInfo getPrimaryInfo() {
        return primaryBuilder == null ? primaryInfo : (RequestInfo) primaryBuilder.c();
    }

    @Override
    public final com.a.a.b a(du t) {
        return mergeFromMessage(t);
    }

    @Override
    public final com.a.a.b a(f input, cv extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    public final RecordBuilder setTimestamp(long timestamp) {
        bitFlags0 |= 1;
        this.timestamp = timestamp;
        u();
        return this;
    }

    /**
     * Merges only the fields that report marks as present. Fields that report leaves unset keep
     * the values this builder already had.
     */
    public final RecordBuilder mergeFrom(SecurityReport report) {
        // This is an identity check: merging the shared default instance changes nothing,
        // including unknown fields.
        if (report != SecurityReport.getDefaultInstance()) {
            if (report.hasTimestamp()) {
                setTimestamp(report.getTimestamp());
            }
            if (report.hasHeader()) {
                RequestInfo requestInfo = report.getHeader();
                if (primaryBuilder == null) {
                    // If nothing is held yet, or only the default instance, the incoming message
                    // is taken as is. Otherwise the two are merged field by field into a new
                    // partial message.
                    if ((bitFlags0 & 2) != 2 || primaryInfo == RequestInfo.getDefaultInstance()) {
                        primaryInfo = requestInfo;
                    } else {
                        primaryInfo = RequestInfo.newBuilder(primaryInfo).mergeFrom(requestInfo).buildPartial();
                    }
                    u();
                } else {
                    // With a nested builder present, the merge is delegated to it and the plain
                    // field stays null.
                    primaryBuilder.b(requestInfo);
                }
                // The presence bit is set on both paths, including when the incoming header is
                // itself empty.
                bitFlags0 |= 2;
            }
            if (report.hasPayload()) {
                DeviceInfo payload = report.getPayload();
                if (secondaryBuilder == null) {
                    if ((bitFlags0 & 4) != 4 || secondaryInfo == DeviceInfo.getDefaultInstance()) {
                        secondaryInfo = payload;
                    } else {
                        secondaryInfo = DeviceInfo.newBuilder(secondaryInfo).mergeDeviceInfo(payload).buildPartial();
                    }
                    u();
                } else {
                    secondaryBuilder.b(payload);
                }
                bitFlags0 |= 4;
            }
            // Each block below sets one presence bit and copies one value. The bit value must
            // match the one used for the same field in mergeFromStream, buildPartial and resetAll.
            if (report.hasUid()) {
                int pid = report.getUid();
                bitFlags0 |= 8;
                field4 = pid;
                u();
            }
            if (report.hasPid()) {
                int ppid = report.getPid();
                bitFlags0 |= 16;
                field5 = ppid;
                u();
            }
            if (report.hasPpid()) {
                int threadCount = report.getPpid();
                bitFlags0 |= 32;
                field10 = threadCount;
                u();
            }
            if (report.hasThreadCount()) {
                int memoryBytes = report.getThreadCount();
                bitFlags0 |= 64;
                field11 = memoryBytes;
                u();
            }
            if (report.hasMemoryBytes()) {
                int cpuUsage = report.getMemoryBytes();
                bitFlags0 |= 128;
                field12 = cpuUsage;
                u();
            }
            if (report.hasPackageCountFlagA()) {
                int networkBytes = report.getMemoryBytesAlt();
                bitFlags0 |= 256;
                field13 = networkBytes;
                u();
            }
            if (report.hasNetworkBytes()) {
                int fileCount = report.getNetworkBytes();
                bitFlags0 |= 512;
                field21 = fileCount;
                u();
            }
            if (report.hasFileCount()) {
                int processCount = report.getFileCount();
                bitFlags0 |= 1024;
                field22 = processCount;
                u();
            }
            if (report.hasProcessCount()) {
                int startTime = report.getProcessCount();
                bitFlags0 |= 2048;
                field23 = startTime;
                u();
            }
            if (report.hasStartTime()) {
                int endTime = report.getStartTime();
                bitFlags0 |= 4096;
                field24 = endTime;
                u();
            }
            if (report.hasEndTime()) {
                int riskLevel = report.getEndTime();
                bitFlags0 |= 8192;
                field25 = riskLevel;
                u();
            }
            if (report.hasRiskLevel()) {
                int score = report.getRiskLevel();
                bitFlags0 |= 16384;
                field26 = score;
                u();
            }
            if (report.hasScore()) {
                int flags = report.getScore();
                bitFlags0 |= 32768;
                field27 = flags;
                u();
            }
            if (report.hasFlags()) {
                int version = report.getFlags();
                bitFlags0 |= 65536;
                field28 = version;
                u();
            }
            if (report.hasVersion()) {
                int size = report.getVersion();
                bitFlags0 |= 131072;
                field29 = size;
                u();
            }
            if (report.hasSize()) {
                int checksum = report.getSize();
                bitFlags0 |= 262144;
                field31 = checksum;
                u();
            }
            if (report.hasChecksum()) {
                int count = report.getChecksum();
                bitFlags0 |= 524288;
                field32 = count;
                u();
            }
            if (report.hasCount()) {
                int duration = report.getCount();
                bitFlags0 |= 1048576;
                field33 = duration;
                u();
            }
            if (report.hasDuration()) {
                int packageCount = report.getDuration();
                bitFlags0 |= 2097152;
                field34 = packageCount;
                u();
            }
            if (report.hasPackageCount()) {
                int dexCount = report.getPackageCount();
                bitFlags0 |= 4194304;
                bitFlags0Unused = dexCount;
                u();
            }
            if (report.hasApkSize()) {
                int signatureCount = report.getApkSize();
                bitFlags0 |= 8388608;
                field41 = signatureCount;
                u();
            }
            if (report.hasDexCount()) {
                int permissionCount = report.getDexCount();
                bitFlags0 |= 16777216;
                field42 = permissionCount;
                u();
            }
            if (report.hasSignatureCount()) {
                int receiverCount = report.getSignatureCount();
                bitFlags0 |= 33554432;
                field43 = receiverCount;
                u();
            }
            if (report.hasPermissionCount()) {
                int serviceCount = report.getPermissionCount();
                bitFlags0 |= 67108864;
                field44 = serviceCount;
                u();
            }
            if (report.hasReceiverCount()) {
                int activityCount = report.getReceiverCount();
                bitFlags0 |= 134217728;
                field45 = activityCount;
                u();
            }
            if (report.hasServiceCount()) {
                int providerCount = report.getServiceCount();
                bitFlags0 |= 268435456;
                field51 = providerCount;
                u();
            }
            if (report.hasActivityCount()) {
                int certCount = report.getActivityCount();
                bitFlags0 |= 536870912;
                field52 = certCount;
                u();
            }
            if (report.hasProviderCount()) {
                int sdkLevel = report.getProviderCount();
                bitFlags0 |= 1073741824;
                field53 = sdkLevel;
                u();
            }
            if (report.hasCertCount()) {
                int targetSdk = report.getCertCount();
                bitFlags0 |= Integer.MIN_VALUE;
                field54 = targetSdk;
                u();
            }
            if (report.hasSdkLevel()) {
                int checksum2 = report.getSdkLevel();
                bitFlags1 |= 1;
                field61 = checksum2;
                u();
            }
            if (report.hasTargetSdk()) {
                int deviceId1 = report.getTargetSdk();
                bitFlags1 |= 2;
                field62 = deviceId1;
                u();
            }
            if (report.hasMinSdk()) {
                int flags2 = report.getMinSdk();
                bitFlags1 |= 4;
                field63 = flags2;
                u();
            }
            if (report.hasUptime()) {
                int deviceId2 = report.getUptime();
                bitFlags1 |= 8;
                field64 = deviceId2;
                u();
            }
            if (report.hasBatteryLevel()) {
                int score2 = report.getBatteryLevel();
                bitFlags1 |= 16;
                field71 = score2;
                u();
            }
            if (report.hasTemperature()) {
                int level = report.getTemperature();
                bitFlags1 |= 32;
                field72 = level;
                u();
            }
            if (report.hasNetworkType()) {
                int threadCount2 = report.getNetworkType();
                bitFlags1 |= 64;
                field81 = threadCount2;
                u();
            }
            if (report.hasSignalStrength()) {
                int signalStrength = report.getSignalStrength();
                bitFlags1 |= 128;
                field82 = signalStrength;
                u();
            }
            d(report.c_());
        }
        return this;
    }

    /**
     * Replaces the nested message outright, unlike mergeFrom, and marks it present.
     */
    public final RecordBuilder setSecondaryInfo(DeviceInfo deviceInfo) {
        if (secondaryBuilder == null) {
            // The null check applies only on the plain path. With a nested builder, the value goes
            // to ef.a as given.
            if (deviceInfo == null) {
                throw new NullPointerException();
            }
            secondaryInfo = deviceInfo;
            u();
        } else {
            secondaryBuilder.a(deviceInfo);
        }
        bitFlags0 |= 4;
        return this;
    }

    public final RecordBuilder setPrimaryInfo(RequestInfo requestInfo) {
        if (primaryBuilder == null) {
            if (requestInfo == null) {
                throw new NullPointerException();
            }
            primaryInfo = requestInfo;
            u();
        } else {
            primaryBuilder.a(requestInfo);
        }
        bitFlags0 |= 2;
        return this;
    }

    /**
     * Initialized requires timestamp and both nested messages to be present, and each nested
     * message to be initialized in turn. None of the int fields are required.
     */
    @Override
    public final boolean a() {
        return hasTimestamp() && hasPrimaryInfo() && hasSecondaryInfo() && getPrimaryInfo().a() && getSecondaryInfo().a();
    }

    @Override
    public final dx b(f input, cv extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    @Override
    public final dv c(du t) {
        return mergeFromMessage(t);
    }

    @Override
    protected final dg d() {
        return ServiceProto.statsReportFieldAccessors;
    }

    @Override
    public final cb e() {
        return SecurityReport.getDescriptor();
    }

    /**
     * Every value returns to 0 or the default instance, and every presence bit is cleared. Nested
     * builders are reset in place, not dropped, so alwaysUseFieldBuilders mode survives a reset.
     */
    public final RecordBuilder resetAll() {
        super.i();
        timestamp = 0;
        // -2 is ~1, which clears bit 0. Each later mask is likewise the complement of the bit for
        // the field zeroed just before it.
        bitFlags0 &= -2;
        if (primaryBuilder == null) {
            primaryInfo = RequestInfo.getDefaultInstance();
        } else {
            primaryBuilder.g();
        }
        bitFlags0 &= -3;
        if (secondaryBuilder == null) {
            secondaryInfo = DeviceInfo.getDefaultInstance();
        } else {
            secondaryBuilder.g();
        }
        bitFlags0 &= -5;
        field4 = 0;
        bitFlags0 &= -9;
        field5 = 0;
        bitFlags0 &= -17;
        field10 = 0;
        bitFlags0 &= -33;
        field11 = 0;
        bitFlags0 &= -65;
        field12 = 0;
        bitFlags0 &= -129;
        field13 = 0;
        bitFlags0 &= -257;
        field21 = 0;
        bitFlags0 &= -513;
        field22 = 0;
        bitFlags0 &= -1025;
        field23 = 0;
        bitFlags0 &= -2049;
        field24 = 0;
        bitFlags0 &= -4097;
        field25 = 0;
        bitFlags0 &= -8193;
        field26 = 0;
        bitFlags0 &= -16385;
        field27 = 0;
        bitFlags0 &= -32769;
        field28 = 0;
        bitFlags0 &= -65537;
        field29 = 0;
        bitFlags0 &= -131073;
        field31 = 0;
        bitFlags0 &= -262145;
        field32 = 0;
        bitFlags0 &= -524289;
        field33 = 0;
        bitFlags0 &= -1048577;
        field34 = 0;
        bitFlags0 &= -2097153;
        bitFlags0Unused = 0;
        bitFlags0 &= -4194305;
        field41 = 0;
        bitFlags0 &= -8388609;
        field42 = 0;
        bitFlags0 &= -16777217;
        field43 = 0;
        bitFlags0 &= -33554433;
        field44 = 0;
        bitFlags0 &= -67108865;
        field45 = 0;
        bitFlags0 &= -134217729;
        field51 = 0;
        bitFlags0 &= -268435457;
        field52 = 0;
        bitFlags0 &= -536870913;
        field53 = 0;
        bitFlags0 &= -1073741825;
        field54 = 0;
        // Integer.MAX_VALUE has every bit but bit 31 set, so this clears field54's bit.
        bitFlags0 &= Integer.MAX_VALUE;
        field61 = 0;
        bitFlags1 &= -2;
        field62 = 0;
        bitFlags1 &= -3;
        field63 = 0;
        bitFlags1 &= -5;
        field64 = 0;
        bitFlags1 &= -9;
        field71 = 0;
        bitFlags1 &= -17;
        field72 = 0;
        bitFlags1 &= -33;
        field81 = 0;
        bitFlags1 &= -65;
        field82 = 0;
        bitFlags1 &= -129;
        return this;
    }

    @Override
    public final du g() {
        return buildPartial();
    }

    @Override
    public final cz h() {
        // The copy is built from a partial build, so it works even when required fields are
        // missing. The copy has no parent.
        return new RecordBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final cz i() {
        return resetAll();
    }

    @Override
    public final dw j() {
        return buildChecked();
    }

    @Override
    public final du k() {
        return buildChecked();
    }

    /**
     * Throws, through b(record), when timestamp or either nested message is absent or not
     * initialized.
     */
    public final SecurityReport buildChecked() {
        SecurityReport record = buildPartial();
        if (record.a()) {
            return record;
        }
        throw b(record);
    }

    /**
     * Values are copied whether or not their bits are set. Unset fields carry 0 or the default
     * instance, and only the presence bits say which values were set.
     */
    public final SecurityReport buildPartial() {
        // presenceBitsB gathers bitFlags1's presence bits. It starts at 1 and is cleared to 0 when
        // bit 0 is off, which is the same as copying bit 0.
        int presenceBitsB = 1;
        SecurityReport record = new SecurityReport(this, (byte) 0);
        // Local copies of the presence words. presenceBitsA is rebuilt from them one bit at a time,
        // ending equal to bitFlags0.
        int bitFlags0 = this.bitFlags0;
        int bitFlags1 = this.bitFlags1;
        int presenceBitsA = 0;
        if ((bitFlags0 & 1) == 1) {
            presenceBitsA = 0 | 1;
        }
        record.timestamp = this.timestamp;
        if ((bitFlags0 & 2) == 2) {
            presenceBitsA |= 2;
        }
        // With a nested builder, the message comes from the builder, because the plain field is
        // null.
        if (primaryBuilder == null) {
            record.header = primaryInfo;
        } else {
            record.header = (RequestInfo) primaryBuilder.d();
        }
        if ((bitFlags0 & 4) == 4) {
            presenceBitsA |= 4;
        }
        if (secondaryBuilder == null) {
            record.payload = secondaryInfo;
        } else {
            record.payload = (DeviceInfo) secondaryBuilder.d();
        }
        if ((bitFlags0 & 8) == 8) {
            presenceBitsA |= 8;
        }
        record.uid = field4;
        if ((bitFlags0 & 16) == 16) {
            presenceBitsA |= 16;
        }
        record.pid = field5;
        if ((bitFlags0 & 32) == 32) {
            presenceBitsA |= 32;
        }
        record.ppid = field10;
        if ((bitFlags0 & 64) == 64) {
            presenceBitsA |= 64;
        }
        record.threadCount = field11;
        if ((bitFlags0 & 128) == 128) {
            presenceBitsA |= 128;
        }
        record.memoryBytes = field12;
        if ((bitFlags0 & 256) == 256) {
            presenceBitsA |= 256;
        }
        record.cpuUsage = field13;
        if ((bitFlags0 & 512) == 512) {
            presenceBitsA |= 512;
        }
        record.networkBytes = field21;
        if ((bitFlags0 & 1024) == 1024) {
            presenceBitsA |= 1024;
        }
        record.fileCount = field22;
        if ((bitFlags0 & 2048) == 2048) {
            presenceBitsA |= 2048;
        }
        record.processCount = field23;
        if ((bitFlags0 & 4096) == 4096) {
            presenceBitsA |= 4096;
        }
        record.startTime = field24;
        if ((bitFlags0 & 8192) == 8192) {
            presenceBitsA |= 8192;
        }
        record.endTime = field25;
        if ((bitFlags0 & 16384) == 16384) {
            presenceBitsA |= 16384;
        }
        record.riskLevel = field26;
        if ((bitFlags0 & 32768) == 32768) {
            presenceBitsA |= 32768;
        }
        record.score = field27;
        if ((bitFlags0 & 65536) == 65536) {
            presenceBitsA |= 65536;
        }
        record.flags = field28;
        if ((bitFlags0 & 131072) == 131072) {
            presenceBitsA |= 131072;
        }
        record.version = field29;
        if ((bitFlags0 & 262144) == 262144) {
            presenceBitsA |= 262144;
        }
        record.size = field31;
        if ((bitFlags0 & 524288) == 524288) {
            presenceBitsA |= 524288;
        }
        record.checksum = field32;
        if ((bitFlags0 & 1048576) == 1048576) {
            presenceBitsA |= 1048576;
        }
        record.count = field33;
        if ((bitFlags0 & 2097152) == 2097152) {
            presenceBitsA |= 2097152;
        }
        record.duration = field34;
        if ((bitFlags0 & 4194304) == 4194304) {
            presenceBitsA |= 4194304;
        }
        record.packageCount = bitFlags0Unused;
        if ((bitFlags0 & 8388608) == 8388608) {
            presenceBitsA |= 8388608;
        }
        record.apkSize = field41;
        if ((bitFlags0 & 16777216) == 16777216) {
            presenceBitsA |= 16777216;
        }
        record.dexCount = field42;
        if ((bitFlags0 & 33554432) == 33554432) {
            presenceBitsA |= 33554432;
        }
        record.signatureCount = field43;
        if ((bitFlags0 & 67108864) == 67108864) {
            presenceBitsA |= 67108864;
        }
        record.permissionCount = field44;
        if ((bitFlags0 & 134217728) == 134217728) {
            presenceBitsA |= 134217728;
        }
        record.receiverCount = field45;
        if ((bitFlags0 & 268435456) == 268435456) {
            presenceBitsA |= 268435456;
        }
        record.serviceCount = field51;
        if ((bitFlags0 & 536870912) == 536870912) {
            presenceBitsA |= 536870912;
        }
        record.activityCount = field52;
        if ((bitFlags0 & 1073741824) == 1073741824) {
            presenceBitsA |= 1073741824;
        }
        record.providerCount = field53;
        if ((bitFlags0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            presenceBitsA |= Integer.MIN_VALUE;
        }
        record.certCount = field54;
        if ((bitFlags1 & 1) != 1) {
            presenceBitsB = 0;
        }
        record.sdkLevel = field61;
        if ((bitFlags1 & 2) == 2) {
            presenceBitsB |= 2;
        }
        record.targetSdk = field62;
        if ((bitFlags1 & 4) == 4) {
            presenceBitsB |= 4;
        }
        record.minSdk = field63;
        if ((bitFlags1 & 8) == 8) {
            presenceBitsB |= 8;
        }
        record.uptime = field64;
        if ((bitFlags1 & 16) == 16) {
            presenceBitsB |= 16;
        }
        record.batteryLevel = field71;
        if ((bitFlags1 & 32) == 32) {
            presenceBitsB |= 32;
        }
        record.temperature = field72;
        if ((bitFlags1 & 64) == 64) {
            presenceBitsB |= 64;
        }
        record.networkType = field81;
        if ((bitFlags1 & 128) == 128) {
            presenceBitsB |= 128;
        }
        record.signalStrength = field82;
        // The presence words are assigned last, once every value field has been copied.
        record.presenceBitsA = presenceBitsA;
        record.presenceBitsB = presenceBitsB;
        p();
        return record;
    }

    public final boolean hasTimestamp() {
        return (bitFlags0 & 1) == 1;
    }

    @Override
    public final du q() {
        return SecurityReport.getDefaultInstance();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
