/*
 * Holds eight device fields in protocol-buffers message form: SIM and network country codes,
 * language, display language, network type, model, build id and operator name. One bit per field
 * in bitField0_, 1 for simCountryIso doubling up to 128 for networkOperatorName, records whether
 * it was set. The has-methods, the required-field check, size calculation and writing all test
 * those same bits. Each string field holds either a String or a com.a.a.e value, and the getters
 * and Bytes accessors switch it between the two. Instances come from
 * DeviceInfoBuilder.buildPartial, and DEFAULT_INSTANCE stands for a message with nothing set.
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

public final class DeviceInfo extends cy implements PayloadOrBuilder {
    /**
     * Cached result of a(): -1 means not yet computed, 0 means a required field is missing, 1
     * means all eight are present.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached result of b(); stays -1 until the first call.
     */
    private int memoizedSerializedSize = -1;
    private static final DeviceInfo DEFAULT_INSTANCE;
    /**
     * Package-visible so the builder can copy values straight in; each string field may hold a
     * String or a com.a.a.e until a getter or Bytes accessor converts it.
     */
    Object simCountryIso;
    Object language;
    Object networkCountryIso;
    Object displayLanguage;
    Object networkType;
    Object model;
    Object buildId;
    Object networkOperatorName;
    /**
     * Presence bits in field order: 1 simCountryIso, 2 language, 4 networkCountryIso, 8
     * displayLanguage, 16 networkType, 32 model, 64 buildId, 128 networkOperatorName.
     */
    int bitField0_;

    private DeviceInfo(DeviceInfoBuilder builder) {
        super(builder);
    }

    private DeviceInfo() {
    }

    public boolean hasSimCountryIso() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * A stored String is returned as is; otherwise a String is obtained through bs.b() and
     * replaces the stored value only when do_.a(bs) is true, so a rejected value is converted
     * again on every call.
     */
    public String getSimCountryIso() {
        Object ref = this.simCountryIso;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.simCountryIso = s;
            }

            return s;
        }
    }

    /**
     * Opposite direction to the getter: a stored String is turned into com.a.a.e and kept in that
     * form, which sizing and writing then reuse until a getter caches a String again.
     */
    private com.a.a.e getSimCountryIsoBytes() {
        Object ref = this.simCountryIso;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.simCountryIso = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Same caching rule as getSimCountryIso: the String form is kept only when do_.a accepts the
     * stored value.
     */
    public String getLanguage() {
        Object ref = this.language;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.language = s;
            }

            return s;
        }
    }

    /**
     * Like every Bytes accessor here, this is private and is called only from b() and a(output).
     */
    private com.a.a.e getLanguageBytes() {
        Object ref = this.language;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.language = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasNetworkCountryIso() {
        return (this.bitField0_ & 4) == 4;
    }

    public String getNetworkCountryIso() {
        Object ref = this.networkCountryIso;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.networkCountryIso = s;
            }

            return s;
        }
    }

    private com.a.a.e getNetworkCountryIsoBytes() {
        Object ref = this.networkCountryIso;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.networkCountryIso = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasDisplayLanguage() {
        return (this.bitField0_ & 8) == 8;
    }

    public String getDisplayLanguage() {
        Object ref = this.displayLanguage;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.displayLanguage = s;
            }

            return s;
        }
    }

    private com.a.a.e getDisplayLanguageBytes() {
        Object ref = this.displayLanguage;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.displayLanguage = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasNetworkType() {
        return (this.bitField0_ & 16) == 16;
    }

    public String getNetworkType() {
        Object ref = this.networkType;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.networkType = s;
            }

            return s;
        }
    }

    private com.a.a.e getNetworkTypeBytes() {
        Object ref = this.networkType;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.networkType = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasModel() {
        return (this.bitField0_ & 32) == 32;
    }

    public String getModel() {
        Object ref = this.model;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.model = s;
            }

            return s;
        }
    }

    private com.a.a.e getModelBytes() {
        Object ref = this.model;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.model = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasBuildId() {
        return (this.bitField0_ & 64) == 64;
    }

    public String getBuildId() {
        Object ref = this.buildId;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.buildId = s;
            }

            return s;
        }
    }

    private com.a.a.e getBuildIdBytes() {
        Object ref = this.buildId;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.buildId = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    public boolean hasNetworkOperatorName() {
        return (this.bitField0_ & 128) == 128;
    }

    public String getNetworkOperatorName() {
        Object ref = this.networkOperatorName;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            if (do_.a(bs)) {
                this.networkOperatorName = s;
            }

            return s;
        }
    }

    private com.a.a.e getNetworkOperatorNameBytes() {
        Object ref = this.networkOperatorName;
        if (ref instanceof String) {
            com.a.a.e b = com.a.a.e.a((String)ref);
            this.networkOperatorName = b;
            return b;
        } else {
            return (com.a.a.e)ref;
        }
    }

    /**
     * A new builder starts with empty strings and every bit clear.
     */
    public static DeviceInfoBuilder newBuilder() {
        return DeviceInfoBuilder.create();
    }

    /**
     * p() returns a builder preloaded with only the fields whose bits are set in this message.
     */
    public dx p() {
        return newBuilder().mergeDeviceInfo(this);
    }

    /**
     * Fields unset in the prototype stay empty in the returned builder, and a default-instance
     * prototype copies nothing.
     */
    public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
        return newBuilder().mergeDeviceInfo(prototype);
    }

    public du q() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public dv r() {
        return newBuilder();
    }

    public static final cb getDescriptor() {
        return ServiceProto.deviceInfoDescriptor;
    }

    protected dg b_() {
        return ServiceProto.deviceInfoFieldAccessors;
    }

    /**
     * All eight fields are required. The checks stop at the first clear bit and cache 0, e.g.
     * bitField0_ 127 fails only on networkOperatorName. Once cached, the answer is reused even if
     * bitField0_ changes later.
     */
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            if (!this.hasSimCountryIso()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasLanguage()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasNetworkCountryIso()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDisplayLanguage()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasNetworkType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasModel()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasBuildId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasNetworkOperatorName()) {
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
     * Adds the encoded size of each set field under field numbers 6 to 13, plus c_().b(), and
     * caches the total. Unset fields add nothing, so for the default instance only c_().b()
     * counts.
     */
    public int b() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Sizing goes through the Bytes accessor, which leaves the field stored as
                // com.a.a.e afterwards.
                size += com.a.a.g.b(6, this.getSimCountryIsoBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                size += com.a.a.g.b(7, this.getLanguageBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                size += com.a.a.g.b(8, this.getNetworkCountryIsoBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                size += com.a.a.g.b(9, this.getDisplayLanguageBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                size += com.a.a.g.b(10, this.getNetworkTypeBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                size += com.a.a.g.b(11, this.getModelBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
                size += com.a.a.g.b(12, this.getBuildIdBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
                size += com.a.a.g.b(13, this.getNetworkOperatorNameBytes());
            }

            size += this.c_().b();
            this.memoizedSerializedSize = size;
        }

        return size;
    }

    protected dv a(db parent) {
        return new DeviceInfoBuilder(parent, (byte) 0);
    }

    /**
     * Writes the set fields in ascending field number, 6 through 13, using the same bit tests as
     * b(), then c_().a(output); b() runs first so the cached size is filled before anything is
     * written.
     */
    public void a(com.a.a.g output) throws IOException {
        this.b();
        if ((this.bitField0_ & 1) == 1) {
            output.a(6, this.getSimCountryIsoBytes());
        }

        if ((this.bitField0_ & 2) == 2) {
            output.a(7, this.getLanguageBytes());
        }

        if ((this.bitField0_ & 4) == 4) {
            output.a(8, this.getNetworkCountryIsoBytes());
        }

        if ((this.bitField0_ & 8) == 8) {
            output.a(9, this.getDisplayLanguageBytes());
        }

        if ((this.bitField0_ & 16) == 16) {
            output.a(10, this.getNetworkTypeBytes());
        }

        if ((this.bitField0_ & 32) == 32) {
            output.a(11, this.getModelBytes());
        }

        if ((this.bitField0_ & 64) == 64) {
            output.a(12, this.getBuildIdBytes());
        }

        if ((this.bitField0_ & 128) == 128) {
            output.a(13, this.getNetworkOperatorNameBytes());
        }

        this.c_().a(output);
    }

    // Package-visible entry point for the builder.
    DeviceInfo(DeviceInfoBuilder builder, byte marker) {
        this(builder);
    }

    static {
        // The default instance has empty strings and no presence bits, so every has-method and a()
        // return false for it; mergeDeviceInfo recognises it by identity and merges nothing.
        DEFAULT_INSTANCE = new DeviceInfo();
        DEFAULT_INSTANCE.simCountryIso = "";
        DEFAULT_INSTANCE.language = "";
        DEFAULT_INSTANCE.networkCountryIso = "";
        DEFAULT_INSTANCE.displayLanguage = "";
        DEFAULT_INSTANCE.networkType = "";
        DEFAULT_INSTANCE.model = "";
        DEFAULT_INSTANCE.buildId = "";
        DEFAULT_INSTANCE.networkOperatorName = "";
    }
}
