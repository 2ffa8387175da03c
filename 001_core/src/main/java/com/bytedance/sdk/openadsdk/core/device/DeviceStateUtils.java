/*
 * Reads the global ADB setting through the shared context. A missing setting counts as off, and
 * any positive value as on.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.provider.Settings;

import com.bytedance.sdk.openadsdk.core.AppContext;

public class DeviceStateUtils {
    // 1 when USB debugging (ADB) is on, else 0
    public static int getDeviceState() {
        return Settings.Global.getInt(AppContext.getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0 ? 1 : 0;
    }
}
