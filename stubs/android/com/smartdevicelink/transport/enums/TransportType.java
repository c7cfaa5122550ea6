// Stand-in for SmartDeviceLink (sdl_android, not on Maven Central): the kinds of transport to the
// head unit.
package com.smartdevicelink.transport.enums;

public enum TransportType {
    BLUETOOTH,
    USB,
    TCP
}
