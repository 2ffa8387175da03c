/*
 * Gives DeviceInfo's device type for the shared context. The tests expect 1 by default, 2 on large
 * screens and 3 on television.
 */
package com.bytedance.sdk.openadsdk.core.f;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.SdkCore;

public class DeviceType {
    public static int get() {
        return DeviceInfo.getDeviceType(SdkCore.getContext());
    }
}
