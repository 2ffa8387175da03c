package com.bytedance.sdk.openadsdk.core.f;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.SdkCore;

public class a_2 {
    public static int a() {
        return DeviceInfo.getDeviceType(SdkCore.getContext());
    }
}
