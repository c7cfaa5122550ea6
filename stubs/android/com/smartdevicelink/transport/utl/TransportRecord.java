// Stand-in for SmartDeviceLink (sdl_android, not on Maven Central): one transport to the head
// unit, its type and address.
package com.smartdevicelink.transport.utl;

import com.smartdevicelink.transport.enums.TransportType;

public class TransportRecord {
    private final TransportType type;
    private final String address;

    public TransportRecord(TransportType type, String address) {
        this.type = type;
        this.address = address;
    }

    public TransportType getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }
}
