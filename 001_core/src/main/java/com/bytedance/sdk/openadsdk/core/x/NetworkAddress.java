/*
 * Forwards IP and MAC address queries to DeviceInfo; useIPv4 picks the address family.
 */
package com.bytedance.sdk.openadsdk.core.x;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;

public class NetworkAddress {
    public static String getIpAddress(boolean useIPv4) {
        return DeviceInfo.getIpAddress(useIPv4);
    }

    public static String getMacAddress() {
        return DeviceInfo.getMacAddress();
    }
}
