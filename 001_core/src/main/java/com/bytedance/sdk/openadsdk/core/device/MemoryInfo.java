package com.bytedance.sdk.openadsdk.core.device;

import android.app.ActivityManager;
import android.content.Context;

import com.bytedance.sdk.openadsdk.core.AppContext;

public class MemoryInfo {
    // 1 when the system is low on memory, else 0
    public static int getMemoryState() {
        ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.lowMemory ? 1 : 0;
    }
}
