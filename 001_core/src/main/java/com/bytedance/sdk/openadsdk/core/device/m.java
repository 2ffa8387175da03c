package com.bytedance.sdk.openadsdk.core.device;

import com.bytedance.sdk.openadsdk.core.DeviceUtils;
import com.bytedance.sdk.openadsdk.core.z;

public class m {
    public static String a() {
        return DeviceUtils.getDeviceId(z.a());
    }
}
