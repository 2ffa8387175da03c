/*
 * Singleton that hands callers the language tag from DeviceInfo.
 */
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;

public class LocaleInfo {
    private static final LocaleInfo instance = new LocaleInfo();

    public static LocaleInfo getInstance() {
        return instance;
    }

    public String getLanguageTag() {
        return DeviceInfo.getLanguageTag();
    }
}
