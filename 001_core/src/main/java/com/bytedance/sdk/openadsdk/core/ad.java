package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ad {
    // the SDK version: the build's, from sdk_version.txt
    public static String b = sdkVersion();

    private static String sdkVersion() {
        try (InputStream in = ad.class.getResourceAsStream("sdk_version.txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    // the app's version name
    public static String a() {
        try {
            Context context = SdkCore.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
