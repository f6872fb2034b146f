/*
 * Holds the identity part of a report: device id, package name, version code and channel, in the
 * same message form as DeviceInfo. Presence bits 1, 2, 4 and 8 of bitField0_ mark those four
 * fields in order, a() requires all four, and they are sized and written under field numbers 2 to
 * 5. The string fields switch between String and com.a.a.e through their getters and Bytes
 * accessors, while versionCode is a plain int. Its builder is InfoBuilder, which DailyReportThread
 * fills each time it saves a report.
 */
package com.zenralix.security.service.messages;

import com.a.a.cb;
import com.a.a.cy;
import com.a.a.db;
import com.a.a.dg;
import com.a.a.do_;
import com.a.a.du;
import com.a.a.dv;
import com.a.a.dx;

import java.io.IOException;

public final class RequestInfo extends cy implements InfoOrBuilder {
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final RequestInfo DEFAULT_INSTANCE;
    Object deviceId;
    Object packageName;
    /**
     * Plain int needing no conversion; written under field number 4.
     */
    int versionCode;
    Object channel;
    /**
     * Presence bits: 1 deviceId, 2 packageName, 4 versionCode, 8 channel.
     */
    int bitField0_;

    private RequestInfo(InfoBuilder builder) {
        super(builder);
    }

    private RequestInfo() {
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Keeps the String form only when do_.a accepts the stored value, otherwise converts again on
     * each call; getPackageName and getChannel follow the same rule.
     */
    public String getDeviceId() {
        Object ref = this.deviceId;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.deviceId = s;
            }

            return s;
        }
    }

    /**
     * Turns a stored String into com.a.a.e and keeps that form for later sizing and writing.
     */
    private com.a.a.e getDeviceIdBytes() {
        Object ref = this.deviceId;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.deviceId = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasPackageName() {
        return (this.bitField0_ & 2) == 2;
    }

    public String getPackageName() {
        Object ref = this.packageName;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.packageName = s;
            }

            return s;
        }
    }

    private com.a.a.e getPackageNameBytes() {
        Object ref = this.packageName;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.packageName = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasVersionCode() {
        return (this.bitField0_ & 4) == 4;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public boolean hasChannel() {
        return (this.bitField0_ & 8) == 8;
    }

    public String getChannel() {
        Object ref = this.channel;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.channel = s;
            }

            return s;
        }
    }

    private com.a.a.e getChannelBytes() {
        Object ref = this.channel;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.channel = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public static InfoBuilder newBuilder() {
        return InfoBuilder.create();
    }

    /**
     * Returns a builder preloaded from this message through InfoBuilder.mergeFrom.
     */
    public dx p() {
        return newBuilder().mergeFrom(this);
    }

    public static InfoBuilder newBuilder(RequestInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public du q() {
        return DEFAULT_INSTANCE;
    }

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public dv r() {
        return newBuilder();
    }

    public static final cb getDescriptor() {
        return ServiceProto.identityInfoDescriptor;
    }

    protected dg b_() {
        return ServiceProto.identityInfoFieldAccessors;
    }

    /**
     * Requires all four bits, and the first clear one caches 0; e.g. bitField0_ 3, with only
     * deviceId and packageName set, fails at hasVersionCode.
     */
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            if (!this.hasDeviceId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasPackageName()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasVersionCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasChannel()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        } else {
            return isInitialized == 1;
        }
    }

    /**
     * Sums the sizes of the set fields 2 to 5 plus c_().b() once and caches the total; versionCode
     * is sized with com.a.a.g.c, unlike the string fields.
     */
    public int b() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.a.a.g.b(2, this.getDeviceIdBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                size += com.a.a.g.b(3, this.getPackageNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                size += com.a.a.g.c(4, this.versionCode);
            }

            if ((this.bitField0_ & 8) == 8) {
                size += com.a.a.g.b(5, this.getChannelBytes());
            }

            size += this.c_().b();
            this.memoizedSerializedSize = size;
        }

        return size;
    }

    protected dv a(db parent) {
        return new InfoBuilder(parent, (byte) 0);
    }

    /**
     * Writes the set fields in order 2, 3, 4, 5 after b() has filled the cached size, then
     * c_().a(output).
     */
    public void a(com.a.a.g output) throws IOException {
        this.b();
        if ((this.bitField0_ & 1) == 1) {
            output.a(2, this.getDeviceIdBytes());
        }

        if ((this.bitField0_ & 2) == 2) {
            output.a(3, this.getPackageNameBytes());
        }

        if ((this.bitField0_ & 4) == 4) {
            output.a(4, this.versionCode);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.a(5, this.getChannelBytes());
        }

        this.c_().a(output);
    }

    // Package-visible entry point for the builder.
    RequestInfo(InfoBuilder builder, byte marker) {
        this(builder);
    }

    static {
        // The default instance has empty strings, versionCode 0 and no bits set, so a() and every
        // has-method return false for it.
        DEFAULT_INSTANCE = new RequestInfo();
        DEFAULT_INSTANCE.deviceId = "";
        DEFAULT_INSTANCE.packageName = "";
        DEFAULT_INSTANCE.versionCode = 0;
        DEFAULT_INSTANCE.channel = "";
    }
}
