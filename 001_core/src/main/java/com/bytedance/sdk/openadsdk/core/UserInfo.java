/*
 * Singleton whose user id is the device's ANDROID_ID, read again on every call through
 * DeviceUtils.
 */
package com.bytedance.sdk.openadsdk.core;

public class UserInfo {
    private static final UserInfo instance = new UserInfo();

    public static UserInfo getInstance() {
        return instance;
    }

    // the user id: the device's ANDROID_ID
    public String getUserId() {
        return DeviceUtils.getAndroidId(SdkCore.getContext());
    }
}
