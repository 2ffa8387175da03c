package com.bytedance.sdk.openadsdk.core.x;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;

public class f {
    public static String a(boolean useIPv4) {
        return DeviceInfo.getIpAddress(useIPv4);
    }

    public static String c() {
        return DeviceInfo.getMacAddress();
    }
}
