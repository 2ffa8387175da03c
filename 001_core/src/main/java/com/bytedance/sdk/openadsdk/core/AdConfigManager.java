package com.bytedance.sdk.openadsdk.core;

/**
 * Plain stand-in: this program shows no ads, so no ad was ever shown.
 */
public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return instance;
    }

    public long getLastShowTime() {
        return 0;
    }
}
