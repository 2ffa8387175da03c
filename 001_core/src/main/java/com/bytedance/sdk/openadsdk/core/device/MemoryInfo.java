/*
 * Fills an ActivityManager.MemoryInfo for a context. NetworkUtils reuses read for total memory,
 * and getMemoryState turns the low-memory flag into 1 or 0.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.app.ActivityManager;
import android.content.Context;

import com.bytedance.sdk.openadsdk.core.AppContext;

public class MemoryInfo {
    /**
     * Package-private, so only the device classes call it.
     */
    static ActivityManager.MemoryInfo read(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    // 1 when the system is low on memory, else 0
    public static int getMemoryState() {
        return read(AppContext.getContext()).lowMemory ? 1 : 0;
    }
}
