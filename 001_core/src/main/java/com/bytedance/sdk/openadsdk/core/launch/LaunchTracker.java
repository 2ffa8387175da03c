/*
 * Gives the host process's start time in wall-clock milliseconds, or 0 when unknown, as the last
 * launch.
 */
package com.bytedance.sdk.openadsdk.core.launch;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.device.NetworkUtils;

public class LaunchTracker {
    public static long getLastLaunchTime(Context context) {
        return NetworkUtils.getHostStartTime();
    }
}
