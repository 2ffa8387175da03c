package com.bytedance.sdk.openadsdk.core.device;

import com.bytedance.sdk.openadsdk.core.DeviceUtils;
import com.bytedance.sdk.openadsdk.core.SdkCore;

public class m {
    public static String a() {
        return DeviceUtils.getDeviceId(SdkCore.getContext());
    }
}
