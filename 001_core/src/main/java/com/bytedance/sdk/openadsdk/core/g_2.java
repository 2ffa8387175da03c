package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;

public class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    public String b() {
        return DeviceInfo.getLanguage2();
    }
}
