package com.bytedance.sdk.openadsdk.core.p;

import com.bytedance.sdk.openadsdk.core.TTCoreConfig;

public class a_2 {
    // whether the app runs in several processes
    public static boolean b() {
        return TTCoreConfig.multiProcess;
    }
}
