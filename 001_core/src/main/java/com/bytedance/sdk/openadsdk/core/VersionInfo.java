/*
 * Gives two strings: the SDK version, read once from a classpath resource when the class loads,
 * and the host app's version name. Both are empty on any failure.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VersionInfo {
    // the SDK version: the build's, from sdk_version.txt
    public static String sdkVersion = readSdkVersion();

    private static String readSdkVersion() {
        // The name resolves next to this class's package. A missing resource gives null, whose
        // readAllBytes throws and lands in the catch.
        try (InputStream in = VersionInfo.class.getResourceAsStream("sdk_version.txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    // the app's version name
    public static String getAppVersionName() {
        try {
            Context context = SdkCore.getContext();
            // A missing context or package also ends in the catch.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
