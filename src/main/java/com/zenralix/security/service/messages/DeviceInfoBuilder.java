/*
 * Collects the eight DeviceInfo fields one at a time and produces DeviceInfo messages from them.
 * Each setter rejects null, stores the value and sets that field's bit in bitField0_, using the
 * same bit layout as the message. buildPartial copies all eight values and only the set bits, and
 * buildChecked also throws when the result is missing a required field. Fields can also be filled
 * from another DeviceInfo through mergeDeviceInfo or from a tagged input stream through
 * mergeFromStream, and i() clears everything back to empty strings and zero bits.
 */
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
import com.a.a.et;
import com.a.a.eu;

public final class DeviceInfoBuilder extends cz implements PayloadOrBuilder {
    /**
     * Unset fields hold empty strings, so buildPartial copies "" for any field whose bit is clear.
     */
    private Object simCountryIso = "";
    private Object language = "";
    private Object networkCountryIso = "";
    private Object displayLanguage = "";
    private Object networkType = "";
    private Object model = "";
    private Object buildId = "";
    private Object networkOperatorName = "";
    /**
     * Presence bits, doubling in declaration order: 1 simCountryIso through 128
     * networkOperatorName.
     */
    private int bitField0_;

    DeviceInfoBuilder() {
    }

    private DeviceInfoBuilder(db parent) {
        super(parent);
    }

    /**
     * A null value throws before the bit or the value changes; calling again overwrites the
     * earlier value. The other seven setters follow the same pattern with their own bit.
     */
    public DeviceInfoBuilder setSimCountryIso(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 1;
            this.simCountryIso = value;
            this.u();
            return this;
        }
    }

    /**
     * Unlike the message getters, this always caches the converted String. It is the only getter
     * on the builder and is read when language is copied into displayLanguage.
     */
    public String getLanguage() {
        Object ref = this.language;
        if (!(ref instanceof String)) {
            com.a.a.e bs = (com.a.a.e)ref;
            String s = bs.b();
            this.language = s;
            return s;
        } else {
            return (String)ref;
        }
    }

    public DeviceInfoBuilder setLanguage(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 2;
            this.language = value;
            this.u();
            return this;
        }
    }

    public DeviceInfoBuilder setNetworkCountryIso(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 4;
            this.networkCountryIso = value;
            this.u();
            return this;
        }
    }

    public DeviceInfoBuilder setDisplayLanguage(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 8;
            this.displayLanguage = value;
            this.u();
            return this;
        }
    }

    public DeviceInfoBuilder setNetworkType(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 16;
            this.networkType = value;
            this.u();
            return this;
        }
    }

    public DeviceInfoBuilder setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 32;
            this.model = value;
            this.u();
            return this;
        }
    }

    public DeviceInfoBuilder setBuildId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 64;
            this.buildId = value;
            this.u();
            return this;
        }
    }

    public DeviceInfoBuilder setNetworkOperatorName(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 128;
            this.networkOperatorName = value;
            this.u();
            return this;
        }
    }

    static DeviceInfoBuilder create() {
        return new DeviceInfoBuilder();
    }

    /**
     * Each mask clears one bit: -2 is ~1, -3 is ~2, up to -129, which is ~128. Afterwards
     * bitField0_ is 0 and a() returns false.
     */
    public cz i() {
        super.i();
        this.simCountryIso = "";
        this.bitField0_ &= -2;
        this.language = "";
        this.bitField0_ &= -3;
        this.networkCountryIso = "";
        this.bitField0_ &= -5;
        this.displayLanguage = "";
        this.bitField0_ &= -9;
        this.networkType = "";
        this.bitField0_ &= -17;
        this.model = "";
        this.bitField0_ &= -33;
        this.buildId = "";
        this.bitField0_ &= -65;
        this.networkOperatorName = "";
        this.bitField0_ &= -129;
        return this;
    }

    /**
     * The copy goes through buildPartial and a fresh builder, so only fields whose bits are set
     * carry over.
     */
    public cz h() {
        return new DeviceInfoBuilder().mergeDeviceInfo(this.buildPartial());
    }

    public cb e() {
        return DeviceInfo.getDescriptor();
    }

    public du q() {
        return DeviceInfo.getDefaultInstance();
    }

    /**
     * Throws the value of b(result) instead of returning when any of the eight required bits is
     * clear; j() and k() both go through here.
     */
    private DeviceInfo buildChecked() {
        DeviceInfo result = this.buildPartial();
        if (!result.a()) {
            throw b(result);
        } else {
            return result;
        }
    }

    public dw j() {
        return this.buildChecked();
    }

    public du k() {
        return this.buildChecked();
    }

    /**
     * Values are copied whether or not their bits are set, but the result's bitField0_ receives
     * only the set bits; e.g. bits 1 and 4 set give toBitField0_ 5.
     */
    public DeviceInfo buildPartial() {
        DeviceInfo result = new DeviceInfo(this, (byte) 0);
        int fromBitField0_ = this.bitField0_;
        int toBitField0_ = 0;
        if ((fromBitField0_ & 1) == 1) {
            toBitField0_ |= 1;
        }

        result.simCountryIso = this.simCountryIso;
        if ((fromBitField0_ & 2) == 2) {
            toBitField0_ |= 2;
        }

        result.language = this.language;
        if ((fromBitField0_ & 4) == 4) {
            toBitField0_ |= 4;
        }

        result.networkCountryIso = this.networkCountryIso;
        if ((fromBitField0_ & 8) == 8) {
            toBitField0_ |= 8;
        }

        result.displayLanguage = this.displayLanguage;
        if ((fromBitField0_ & 16) == 16) {
            toBitField0_ |= 16;
        }

        result.networkType = this.networkType;
        if ((fromBitField0_ & 32) == 32) {
            toBitField0_ |= 32;
        }

        result.model = this.model;
        if ((fromBitField0_ & 64) == 64) {
            toBitField0_ |= 64;
        }

        result.buildId = this.buildId;
        if ((fromBitField0_ & 128) == 128) {
            toBitField0_ |= 128;
        }

        result.networkOperatorName = this.networkOperatorName;
        result.bitField0_ = toBitField0_;
        this.p();
        return result;
    }

    public du g() {
        return this.buildPartial();
    }

    /**
     * Another DeviceInfo is merged field by field; any other message type goes to super.a instead.
     */
    private DeviceInfoBuilder mergeFromMessage(du other) {
        if (other instanceof DeviceInfo) {
            return this.mergeDeviceInfo((DeviceInfo)other);
        } else {
            super.a(other);
            return this;
        }
    }

    /**
     * Only fields whose bit is set in other are copied, through the setters, so a set field
     * overwrites this builder's value and an unset one leaves it alone.
     */
    public DeviceInfoBuilder mergeDeviceInfo(DeviceInfo other) {
        if (other == DeviceInfo.getDefaultInstance()) {
            return this;
        } else {
            if (other.hasSimCountryIso()) {
                this.setSimCountryIso(other.getSimCountryIso());
            }

            if (other.hasLanguage()) {
                this.setLanguage(other.getLanguage());
            }

            if (other.hasNetworkCountryIso()) {
                this.setNetworkCountryIso(other.getNetworkCountryIso());
            }

            if (other.hasDisplayLanguage()) {
                this.setDisplayLanguage(other.getDisplayLanguage());
            }

            if (other.hasNetworkType()) {
                this.setNetworkType(other.getNetworkType());
            }

            if (other.hasModel()) {
                this.setModel(other.getModel());
            }

            if (other.hasBuildId()) {
                this.setBuildId(other.getBuildId());
            }

            if (other.hasNetworkOperatorName()) {
                this.setNetworkOperatorName(other.getNetworkOperatorName());
            }

            this.d(other.c_());
            return this;
        }
    }

    /**
     * Reads tags until tag 0 or until an unrecognised tag is refused. Each known tag is the field
     * number times 8 plus 2, e.g. 6*8+2=50 for simCountryIso up to 13*8+2=106 for
     * networkOperatorName, matching the numbers DeviceInfo writes with. A field seen twice keeps
     * its later value.
     */
    private DeviceInfoBuilder mergeFromStream(com.a.a.f input, cv extensionRegistry) {
        eu unknownFieldSetBuilder = et.a(this.c_());

        while(true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    this.c(unknownFieldSetBuilder.b());
                    this.u();
                    return this;
                case 50:
                    this.bitField0_ |= 1;
                    // The value from input.j() is stored without conversion; getters on the built
                    // message convert it when it is read.
                    this.simCountryIso = input.j();
                    break;
                case 58:
                    this.bitField0_ |= 2;
                    this.language = input.j();
                    break;
                case 66:
                    this.bitField0_ |= 4;
                    this.networkCountryIso = input.j();
                    break;
                case 74:
                    this.bitField0_ |= 8;
                    this.displayLanguage = input.j();
                    break;
                case 82:
                    this.bitField0_ |= 16;
                    this.networkType = input.j();
                    break;
                case 90:
                    this.bitField0_ |= 32;
                    this.model = input.j();
                    break;
                case 98:
                    this.bitField0_ |= 64;
                    this.buildId = input.j();
                    break;
                case 106:
                    this.bitField0_ |= 128;
                    this.networkOperatorName = input.j();
                    break;
                // Unrecognised tags go to a(...) together with the unknown-field builder; when
                // that returns false, reading stops and finishes the same way tag 0 does.
                default:
                    if (!this.a(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                        this.c(unknownFieldSetBuilder.b());
                        this.u();
                        return this;
                    }
                    break;
            }
        }
    }

    public com.a.a.b a(du other) {
        return this.mergeFromMessage(other);
    }

    public com.a.a.b a(com.a.a.f input, cv extensionRegistry) {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public dv c(du other) {
        return this.mergeFromMessage(other);
    }

    protected dg d() {
        return ServiceProto.deviceInfoFieldAccessors;
    }

    /**
     * True only when all eight bits are set, i.e. the low eight bits of bitField0_ equal 255.
     */
    public boolean a() {
        if ((this.bitField0_ & 1) != 1) {
            return false;
        } else if ((this.bitField0_ & 2) != 2) {
            return false;
        } else if ((this.bitField0_ & 4) != 4) {
            return false;
        } else if ((this.bitField0_ & 8) != 8) {
            return false;
        } else if ((this.bitField0_ & 16) != 16) {
            return false;
        } else if ((this.bitField0_ & 32) != 32) {
            return false;
        } else if ((this.bitField0_ & 64) != 64) {
            return false;
        } else {
            return (this.bitField0_ & 128) == 128;
        }
    }

    public dx b(com.a.a.f input, cv extensionRegistry) {
        return this.mergeFromStream(input, extensionRegistry);
    }

    // Package-visible entry point for the message class.
    DeviceInfoBuilder(db parent, byte marker) {
        this(parent);
    }
}
