package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The SDK settings that the app sets.
 */
public class TTCoreConfig {
    public static TTCustomController customController;
    // base URL of the ad server, set by the app
    public static String adServerUrl = "";
    // whether the app runs in several processes
    public static boolean multiProcess = false;
}
