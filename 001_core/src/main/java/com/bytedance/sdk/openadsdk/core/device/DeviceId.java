/*
 * Gives the telephony device id for the shared context, or null when reading it is not permitted.
 */
package com.bytedance.sdk.openadsdk.core.device;

import com.bytedance.sdk.openadsdk.core.DeviceUtils;
import com.bytedance.sdk.openadsdk.core.SdkCore;

public class DeviceId {
    public static String get() {
        return DeviceUtils.getDeviceId(SdkCore.getContext());
    }
}
