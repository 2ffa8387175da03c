package com.bytedance.sdk.openadsdk;

/**
 * What the app lets the SDK read; the app subclasses it and hands it in through TTCoreConfig.
 */
public abstract class TTCustomController {
    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
