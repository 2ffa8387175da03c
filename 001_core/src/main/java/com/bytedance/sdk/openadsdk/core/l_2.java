package com.bytedance.sdk.openadsdk.core;

public class l_2 {
    private static final l_2 instance = new l_2();

    public static l_2 d() {
        return instance;
    }

    // the user id: the device's ANDROID_ID
    public String i() {
        return DeviceUtils.getAndroidId(SdkCore.getContext());
    }
}
