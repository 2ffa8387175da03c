package com.bytedance.sdk.openadsdk.core.p;

import com.bytedance.sdk.openadsdk.core.TTCoreConfig;

public class ProcessMode {
    // whether the app runs in several processes
    public static boolean isMultiProcess() {
        return TTCoreConfig.multiProcess;
    }
}
