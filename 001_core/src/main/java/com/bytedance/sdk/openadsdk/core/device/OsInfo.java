/*
 * Holds the build's display string, read once when the class loads.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.os.Build;

public class OsInfo {
    public static String romVersion = Build.DISPLAY;
}
