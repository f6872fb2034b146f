/*
 * Holds one report record of forty optional values: a long timestamp, two nested messages and many
 * ints. Presence of each value is tracked bit by bit in presenceBitsA and presenceBitsB. Each has*
 * method tests one bit, and each get* returns the stored field, which keeps its zero default when
 * the bit is clear. a(g) writes the set fields in ascending number order, and b() adds up their
 * sizes and caches the total. a() caches whether the three required values and both nested
 * messages check out. Instances come from the private constructors, either through RecordBuilder
 * or as the shared default instance.
 */
package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cy;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dx;
import com.a.a.g;

import java.io.IOException;

public final class SecurityReport extends cy implements ExtraOrBuilder {

    /**
     * Shared instance built once in the static block with every field zeroed and no presence bit
     * set, so every has* method returns false on it; both getDefaultInstance() and q() return this
     * one object.
     */
    private static final SecurityReport defaultInstance;
    int activityCount;
    int apkSize;
    int batteryLevel;
    int certCount;
    int checksum;
    int cpuUsage;
    int count;
    int dexCount;
    int duration;
    int endTime;
    int fileCount;
    int flags;
    /**
     * Nested value gated by bit 2 of presenceBitsA and written under number 2; a() also requires
     * header.a() to return true.
     */
    RequestInfo header;
    int memoryBytes;
    /**
     * Tri-state cache for a(): -1 means not yet computed, 0 means false and 1 means true; both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for b(): -1 until the first call, then the summed size of all set fields plus
     * c_().b().
     */
    private int memoizedSerializedSize;
    int minSdk;
    int networkBytes;
    int networkType;
    int packageCount;
    int permissionCount;
    int pid;
    DeviceInfo payload;
    int ppid;
    // Bit flags marking which fields are set
    int presenceBitsA;
    /**
     * Second presence word, of which only bits 1 through 128 are used, for sdkLevel, targetSdk,
     * minSdk, uptime, batteryLevel, temperature, networkType and signalStrength in that order.
     */
    int presenceBitsB;
    int processCount;
    int providerCount;
    int receiverCount;
    int riskLevel;
    int score;
    int sdkLevel;
    int serviceCount;
    int signalStrength;
    int signatureCount;
    int size;
    int startTime;
    int targetSdk;
    int temperature;
    int threadCount;
    /**
     * The only long field; a(g) and b() pass it to output.b and g.d, the same routines used for
     * the two nested messages, while every int goes through output.a and g.c.
     */
    long timestamp;
    int uid;
    int uptime;
    int version;

    /**
     * Starts a new empty builder; r() returns the same kind of builder, and p() merges this
     * message into one.
     */
    public static RecordBuilder newBuilder() {
        return RecordBuilder.create();
    }

    public static SecurityReport getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Descriptor kept in ServiceProto; b_() returns the matching field accessor table from the
     * same class.
     */
    public static final cb getDescriptor() {
        return ServiceProto.statsReportDescriptor;
    }

    public boolean hasPackageCountFlagA() {
        return (this.presenceBitsA & 256) == 256;
    }

    public int getMemoryBytesAlt() {
        return this.cpuUsage;
    }

    static {
        // Runs once at class load; presenceBitsA and presenceBitsB keep their Java default of 0,
        // so every zeroed value below counts as unset.
        defaultInstance = new SecurityReport();
        defaultInstance.timestamp = 0;
        // Nested defaults are stored rather than null, so getHeader() and getPayload() on the
        // default instance return an object.
        defaultInstance.header = RequestInfo.getDefaultInstance();
        defaultInstance.payload = DeviceInfo.getDefaultInstance();
        defaultInstance.uid = 0;
        defaultInstance.pid = 0;
        defaultInstance.ppid = 0;
        defaultInstance.threadCount = 0;
        defaultInstance.memoryBytes = 0;
        defaultInstance.cpuUsage = 0;
        defaultInstance.networkBytes = 0;
        defaultInstance.fileCount = 0;
        defaultInstance.processCount = 0;
        defaultInstance.startTime = 0;
        defaultInstance.endTime = 0;
        defaultInstance.riskLevel = 0;
        defaultInstance.score = 0;
        defaultInstance.flags = 0;
        defaultInstance.version = 0;
        defaultInstance.size = 0;
        defaultInstance.checksum = 0;
        defaultInstance.count = 0;
        defaultInstance.duration = 0;
        defaultInstance.packageCount = 0;
        defaultInstance.apkSize = 0;
        defaultInstance.dexCount = 0;
        defaultInstance.signatureCount = 0;
        defaultInstance.permissionCount = 0;
        defaultInstance.receiverCount = 0;
        defaultInstance.serviceCount = 0;
        defaultInstance.activityCount = 0;
        defaultInstance.providerCount = 0;
        defaultInstance.certCount = 0;
        defaultInstance.sdkLevel = 0;
        defaultInstance.targetSdk = 0;
        defaultInstance.minSdk = 0;
        defaultInstance.uptime = 0;
        defaultInstance.batteryLevel = 0;
        defaultInstance.temperature = 0;
        defaultInstance.networkType = 0;
        defaultInstance.signalStrength = 0;
    }

    /**
     * Used only for defaultInstance; sets both caches to their not-yet-computed marker.
     */
    private SecurityReport() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Nothing here copies builder state into the fields; they are package-private, so code in this
     * package can set them and their presence bits directly.
     */
    private SecurityReport(RecordBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Package-private entry point for the builder; the byte argument is ignored
    SecurityReport(RecordBuilder builder, byte unused) {
        // Delegates to the private constructor, so both caches also start at -1 on this path.
        this(builder);
    }

    /**
     * Returns a new RecordBuilder made from the given db value with a (byte) 0 second argument.
     */
    @Override
    protected final dv a(db recordBuilder) {
        RecordBuilder recordBuilder2 = new RecordBuilder(recordBuilder, (byte) 0);
        return recordBuilder2;
    }

    /**
     * Bit 512 (1 << 9) of presenceBitsA marks networkBytes; the same mask gates it in a(g) and
     * b(), where it goes out under number 21.
     */
    public boolean hasNetworkBytes() {
        return (this.presenceBitsA & 512) == 512;
    }

    public int getNetworkBytes() {
        return this.networkBytes;
    }

    /**
     * Bits 1024 through 1048576 mark fileCount through count, one bit each; for example hasScore()
     * tests 32768 (1 << 15), the same mask that sends score out under number 27 in a(g).
     */
    public boolean hasFileCount() {
        return (this.presenceBitsA & 1024) == 1024;
    }

    public int getFileCount() {
        return this.fileCount;
    }

    public boolean hasProcessCount() {
        return (this.presenceBitsA & 2048) == 2048;
    }

    public int getProcessCount() {
        return this.processCount;
    }

    public boolean hasStartTime() {
        return (this.presenceBitsA & 4096) == 4096;
    }

    public int getStartTime() {
        return this.startTime;
    }

    public boolean hasEndTime() {
        return (this.presenceBitsA & 8192) == 8192;
    }

    public int getEndTime() {
        return this.endTime;
    }

    public boolean hasRiskLevel() {
        return (this.presenceBitsA & 16384) == 16384;
    }

    public int getRiskLevel() {
        return this.riskLevel;
    }

    public boolean hasScore() {
        return (this.presenceBitsA & 32768) == 32768;
    }

    public int getScore() {
        return this.score;
    }

    public boolean hasFlags() {
        return (this.presenceBitsA & 65536) == 65536;
    }

    public int getFlags() {
        return this.flags;
    }

    public boolean hasVersion() {
        return (this.presenceBitsA & 131072) == 131072;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean hasSize() {
        return (this.presenceBitsA & 262144) == 262144;
    }

    public int getSize() {
        return this.size;
    }

    public boolean hasChecksum() {
        return (this.presenceBitsA & 524288) == 524288;
    }

    public int getChecksum() {
        return this.checksum;
    }

    public boolean hasCount() {
        return (this.presenceBitsA & 1048576) == 1048576;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Writes each set field in the same order and with the same numbers that b() counts them; keep
     * the two methods in step when adding or moving a field, or the cached size will not match
     * what is written.
     */
    @Override
    public void a(g output) throws IOException {
        // The result is discarded; the call only fills memoizedSerializedSize before any value is
        // handed to output.
        b();
        if ((this.presenceBitsA & 1) == 1) {
            output.b(1, this.timestamp);
        }
        if ((this.presenceBitsA & 2) == 2) {
            output.b(2, this.header);
        }
        if ((this.presenceBitsA & 4) == 4) {
            output.b(3, this.payload);
        }
        if ((this.presenceBitsA & 8) == 8) {
            output.a(4, this.uid);
        }
        if ((this.presenceBitsA & 16) == 16) {
            output.a(5, this.pid);
        }
        if ((this.presenceBitsA & 32) == 32) {
            // Numbers jump from 5 to 10 here and leave later gaps too (13 to 21, 29 to 31, 35 to
            // 41), so a field's number is not its bit position.
            output.a(10, this.ppid);
        }
        if ((this.presenceBitsA & 64) == 64) {
            output.a(11, this.threadCount);
        }
        if ((this.presenceBitsA & 128) == 128) {
            output.a(12, this.memoryBytes);
        }
        if ((this.presenceBitsA & 256) == 256) {
            output.a(13, this.cpuUsage);
        }
        if ((this.presenceBitsA & 512) == 512) {
            output.a(21, this.networkBytes);
        }
        if ((this.presenceBitsA & 1024) == 1024) {
            output.a(22, this.fileCount);
        }
        if ((this.presenceBitsA & 2048) == 2048) {
            output.a(23, this.processCount);
        }
        if ((this.presenceBitsA & 4096) == 4096) {
            output.a(24, this.startTime);
        }
        if ((this.presenceBitsA & 8192) == 8192) {
            output.a(25, this.endTime);
        }
        if ((this.presenceBitsA & 16384) == 16384) {
            output.a(26, this.riskLevel);
        }
        if ((this.presenceBitsA & 32768) == 32768) {
            output.a(27, this.score);
        }
        if ((this.presenceBitsA & 65536) == 65536) {
            output.a(28, this.flags);
        }
        if ((this.presenceBitsA & 131072) == 131072) {
            output.a(29, this.version);
        }
        if ((this.presenceBitsA & 262144) == 262144) {
            output.a(31, this.size);
        }
        if ((this.presenceBitsA & 524288) == 524288) {
            output.a(32, this.checksum);
        }
        if ((this.presenceBitsA & 1048576) == 1048576) {
            output.a(33, this.count);
        }
        if ((this.presenceBitsA & 2097152) == 2097152) {
            output.a(34, this.duration);
        }
        if ((this.presenceBitsA & 4194304) == 4194304) {
            output.a(35, this.packageCount);
        }
        if ((this.presenceBitsA & 8388608) == 8388608) {
            output.a(41, this.apkSize);
        }
        if ((this.presenceBitsA & 16777216) == 16777216) {
            output.a(42, this.dexCount);
        }
        if ((this.presenceBitsA & 33554432) == 33554432) {
            output.a(43, this.signatureCount);
        }
        if ((this.presenceBitsA & 67108864) == 67108864) {
            output.a(44, this.permissionCount);
        }
        if ((this.presenceBitsA & 134217728) == 134217728) {
            output.a(45, this.receiverCount);
        }
        if ((this.presenceBitsA & 268435456) == 268435456) {
            output.a(51, this.serviceCount);
        }
        if ((this.presenceBitsA & 536870912) == 536870912) {
            output.a(52, this.activityCount);
        }
        if ((this.presenceBitsA & 1073741824) == 1073741824) {
            output.a(53, this.providerCount);
        }
        // Integer.MIN_VALUE is the top bit (1 << 31), the last free bit in presenceBitsA, so
        // certCount is the last field tracked there and later fields move to presenceBitsB.
        if ((this.presenceBitsA & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.a(54, this.certCount);
        }
        // Presence is read from presenceBitsB from here on, starting again at bit 1 for sdkLevel
        // under number 61.
        if ((this.presenceBitsB & 1) == 1) {
            output.a(61, this.sdkLevel);
        }
        if ((this.presenceBitsB & 2) == 2) {
            output.a(62, this.targetSdk);
        }
        if ((this.presenceBitsB & 4) == 4) {
            output.a(63, this.minSdk);
        }
        if ((this.presenceBitsB & 8) == 8) {
            output.a(64, this.uptime);
        }
        if ((this.presenceBitsB & 16) == 16) {
            output.a(71, this.batteryLevel);
        }
        if ((this.presenceBitsB & 32) == 32) {
            output.a(72, this.temperature);
        }
        if ((this.presenceBitsB & 64) == 64) {
            output.a(81, this.networkType);
        }
        if ((this.presenceBitsB & 128) == 128) {
            output.a(82, this.signalStrength);
        }
        // Runs after every numbered field, so whatever c_() writes comes after them.
        c_().a(output);
    }

    /**
     * Checks that timestamp, header and payload are set and that header and payload each pass
     * their own a(); the answer is cached in memoizedIsInitialized.
     */
    @Override
    public boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        // Any value other than -1 is a cached answer, so later calls return it without re-running
        // the checks.
        if (isInitialized != (byte) -1) {
            return isInitialized == 1;
        }
        if (!hasTimestamp()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasHeader()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasPayload()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!this.header.a()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (this.payload.a()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    /**
     * These presenceBitsB masks match the tail of a(g) and b(): 4 marks minSdk (number 63) and so
     * on up to 128 for signalStrength (number 82).
     */
    public boolean hasMinSdk() {
        return (this.presenceBitsB & 4) == 4;
    }

    public int getMinSdk() {
        return this.minSdk;
    }

    public boolean hasUptime() {
        return (this.presenceBitsB & 8) == 8;
    }

    public int getUptime() {
        return this.uptime;
    }

    public boolean hasBatteryLevel() {
        return (this.presenceBitsB & 16) == 16;
    }

    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    public boolean hasTemperature() {
        return (this.presenceBitsB & 32) == 32;
    }

    public int getTemperature() {
        return this.temperature;
    }

    public boolean hasNetworkType() {
        return (this.presenceBitsB & 64) == 64;
    }

    public int getNetworkType() {
        return this.networkType;
    }

    public boolean hasSignalStrength() {
        return (this.presenceBitsB & 128) == 128;
    }

    public int getSignalStrength() {
        return this.signalStrength;
    }

    /**
     * Bits 2097152 (1 << 21) through 1073741824 (1 << 30) of presenceBitsA cover duration,
     * packageCount, apkSize, dexCount, signatureCount, permissionCount, receiverCount,
     * serviceCount, activityCount and providerCount in that order.
     */
    public boolean hasDuration() {
        return (this.presenceBitsA & 2097152) == 2097152;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean hasPackageCount() {
        return (this.presenceBitsA & 4194304) == 4194304;
    }

    public int getPackageCount() {
        return this.packageCount;
    }

    public boolean hasApkSize() {
        return (this.presenceBitsA & 8388608) == 8388608;
    }

    public int getApkSize() {
        return this.apkSize;
    }

    public boolean hasDexCount() {
        return (this.presenceBitsA & 16777216) == 16777216;
    }

    public int getDexCount() {
        return this.dexCount;
    }

    public boolean hasSignatureCount() {
        return (this.presenceBitsA & 33554432) == 33554432;
    }

    public int getSignatureCount() {
        return this.signatureCount;
    }

    public boolean hasPermissionCount() {
        return (this.presenceBitsA & 67108864) == 67108864;
    }

    public int getPermissionCount() {
        return this.permissionCount;
    }

    public boolean hasReceiverCount() {
        return (this.presenceBitsA & 134217728) == 134217728;
    }

    public int getReceiverCount() {
        return this.receiverCount;
    }

    public boolean hasServiceCount() {
        return (this.presenceBitsA & 268435456) == 268435456;
    }

    public int getServiceCount() {
        return this.serviceCount;
    }

    public boolean hasActivityCount() {
        return (this.presenceBitsA & 536870912) == 536870912;
    }

    public int getActivityCount() {
        return this.activityCount;
    }

    public boolean hasProviderCount() {
        return (this.presenceBitsA & 1073741824) == 1073741824;
    }

    public int getProviderCount() {
        return this.providerCount;
    }

    /**
     * The mask is Integer.MIN_VALUE because the top bit makes the int negative; the equality test
     * still works since the mask holds only that one bit.
     */
    public boolean hasCertCount() {
        return (this.presenceBitsA & Integer.MIN_VALUE) == Integer.MIN_VALUE;
    }

    public int getCertCount() {
        return this.certCount;
    }

    /**
     * Bits 1 and 2 of presenceBitsB mark sdkLevel and targetSdk, which a(g) writes under numbers
     * 61 and 62.
     */
    public boolean hasSdkLevel() {
        return (this.presenceBitsB & 1) == 1;
    }

    public int getSdkLevel() {
        return this.sdkLevel;
    }

    public boolean hasTargetSdk() {
        return (this.presenceBitsB & 2) == 2;
    }

    public int getTargetSdk() {
        return this.targetSdk;
    }

    /**
     * Sums the encoded size of each set field, using the same masks and numbers as a(g), then adds
     * c_().b().
     */
    @Override
    public int b() {
        // A value other than -1 is returned directly; nothing in this class resets the cache, so
        // the first computed size is reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBitsA & 1) == 1) {
            // This first branch assigns instead of adding, which gives the same result because
            // size was just set to 0.
            size = 0 + g.d(1, this.timestamp);
        }
        if ((this.presenceBitsA & 2) == 2) {
            size += g.d(2, this.header);
        }
        if ((this.presenceBitsA & 4) == 4) {
            size += g.d(3, this.payload);
        }
        if ((this.presenceBitsA & 8) == 8) {
            size += g.c(4, this.uid);
        }
        if ((this.presenceBitsA & 16) == 16) {
            size += g.c(5, this.pid);
        }
        if ((this.presenceBitsA & 32) == 32) {
            size += g.c(10, this.ppid);
        }
        if ((this.presenceBitsA & 64) == 64) {
            size += g.c(11, this.threadCount);
        }
        if ((this.presenceBitsA & 128) == 128) {
            size += g.c(12, this.memoryBytes);
        }
        if ((this.presenceBitsA & 256) == 256) {
            size += g.c(13, this.cpuUsage);
        }
        if ((this.presenceBitsA & 512) == 512) {
            size += g.c(21, this.networkBytes);
        }
        if ((this.presenceBitsA & 1024) == 1024) {
            size += g.c(22, this.fileCount);
        }
        if ((this.presenceBitsA & 2048) == 2048) {
            size += g.c(23, this.processCount);
        }
        if ((this.presenceBitsA & 4096) == 4096) {
            size += g.c(24, this.startTime);
        }
        if ((this.presenceBitsA & 8192) == 8192) {
            size += g.c(25, this.endTime);
        }
        if ((this.presenceBitsA & 16384) == 16384) {
            size += g.c(26, this.riskLevel);
        }
        if ((this.presenceBitsA & 32768) == 32768) {
            size += g.c(27, this.score);
        }
        if ((this.presenceBitsA & 65536) == 65536) {
            size += g.c(28, this.flags);
        }
        if ((this.presenceBitsA & 131072) == 131072) {
            size += g.c(29, this.version);
        }
        if ((this.presenceBitsA & 262144) == 262144) {
            size += g.c(31, this.size);
        }
        if ((this.presenceBitsA & 524288) == 524288) {
            size += g.c(32, this.checksum);
        }
        if ((this.presenceBitsA & 1048576) == 1048576) {
            size += g.c(33, this.count);
        }
        if ((this.presenceBitsA & 2097152) == 2097152) {
            size += g.c(34, this.duration);
        }
        if ((this.presenceBitsA & 4194304) == 4194304) {
            size += g.c(35, this.packageCount);
        }
        if ((this.presenceBitsA & 8388608) == 8388608) {
            size += g.c(41, this.apkSize);
        }
        if ((this.presenceBitsA & 16777216) == 16777216) {
            size += g.c(42, this.dexCount);
        }
        if ((this.presenceBitsA & 33554432) == 33554432) {
            size += g.c(43, this.signatureCount);
        }
        if ((this.presenceBitsA & 67108864) == 67108864) {
            size += g.c(44, this.permissionCount);
        }
        if ((this.presenceBitsA & 134217728) == 134217728) {
            size += g.c(45, this.receiverCount);
        }
        if ((this.presenceBitsA & 268435456) == 268435456) {
            size += g.c(51, this.serviceCount);
        }
        if ((this.presenceBitsA & 536870912) == 536870912) {
            size += g.c(52, this.activityCount);
        }
        if ((this.presenceBitsA & 1073741824) == 1073741824) {
            size += g.c(53, this.providerCount);
        }
        if ((this.presenceBitsA & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += g.c(54, this.certCount);
        }
        if ((this.presenceBitsB & 1) == 1) {
            size += g.c(61, this.sdkLevel);
        }
        if ((this.presenceBitsB & 2) == 2) {
            size += g.c(62, this.targetSdk);
        }
        if ((this.presenceBitsB & 4) == 4) {
            size += g.c(63, this.minSdk);
        }
        if ((this.presenceBitsB & 8) == 8) {
            size += g.c(64, this.uptime);
        }
        if ((this.presenceBitsB & 16) == 16) {
            size += g.c(71, this.batteryLevel);
        }
        if ((this.presenceBitsB & 32) == 32) {
            size += g.c(72, this.temperature);
        }
        if ((this.presenceBitsB & 64) == 64) {
            size += g.c(81, this.networkType);
        }
        if ((this.presenceBitsB & 128) == 128) {
            size += g.c(82, this.signalStrength);
        }
        // The part from c_() is counted last, matching its place at the end of a(g).
        size += c_().b();
        // The total is stored only after the full sum, so a partly summed value never sits in the
        // cache.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns the field accessor table that pairs with the descriptor from getDescriptor().
     */
    @Override
    protected final dg b_() {
        return ServiceProto.statsReportFieldAccessors;
    }

    /**
     * Bit 1 marks timestamp, one of the three values a() requires; bits 2 and 4 below mark the
     * other two, header and payload.
     */
    public boolean hasTimestamp() {
        return (this.presenceBitsA & 1) == 1;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean hasHeader() {
        return (this.presenceBitsA & 2) == 2;
    }

    /**
     * Returns the stored object without checking hasHeader(); on the default instance it is
     * RequestInfo.getDefaultInstance() even though bit 2 is clear.
     */
    public RequestInfo getHeader() {
        return this.header;
    }

    public boolean hasPayload() {
        return (this.presenceBitsA & 4) == 4;
    }

    public DeviceInfo getPayload() {
        return this.payload;
    }

    public boolean hasUid() {
        return (this.presenceBitsA & 8) == 8;
    }

    public int getUid() {
        return this.uid;
    }

    /**
     * Returns a builder from RecordBuilder.create() with this message merged into it.
     * This object itself is left unchanged.
     */
    @Override
    public dx p() {
        return RecordBuilder.create().mergeFrom(this);
    }

    /**
     * Returns the same shared object as getDefaultInstance().
     */
    @Override
    public du q() {
        return defaultInstance;
    }

    /**
     * Same fresh builder as newBuilder(), with no fields from this message.
     */
    @Override
    public dv r() {
        return RecordBuilder.create();
    }

    /**
     * Bits 16 through 128 of presenceBitsA mark pid, ppid, threadCount and memoryBytes, which a(g)
     * writes under numbers 5, 10, 11 and 12.
     */
    public boolean hasPid() {
        return (this.presenceBitsA & 16) == 16;
    }

    public int getPid() {
        return this.pid;
    }

    public boolean hasPpid() {
        return (this.presenceBitsA & 32) == 32;
    }

    public int getPpid() {
        return this.ppid;
    }

    public boolean hasThreadCount() {
        return (this.presenceBitsA & 64) == 64;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public boolean hasMemoryBytes() {
        return (this.presenceBitsA & 128) == 128;
    }

    public int getMemoryBytes() {
        return this.memoryBytes;
    }
}
