/*
 * Gathers small environment values from the shared context and config: the package name, a wifi
 * check, the ROM version, the runtime's http.agent property, server URLs and the broadcast
 * permission, which is built from the package name.
 */
package com.bytedance.sdk.openadsdk.core.device;

import com.bytedance.sdk.component.utils.NetworkTools;
import com.bytedance.sdk.openadsdk.core.TTCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkCore;

public class DeviceEnv {
    public static String getPackageName() {
        return SdkCore.getContext().getPackageName();
    }

    public static boolean isWifi() {
        // Compares with 4, the type that NetworkUtils.getWifiConnectionState also reads as wifi.
        return NetworkTools.getNetworkType(SdkCore.getContext()) == 4;
    }

    public static String getRomVersion() {
        return OsInfo.romVersion;
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    public static String getServerUrl(String path) {
        // Plain concatenation adds no slash, so the path must start with one. With the default
        // empty URL, the path alone comes back.
        return TTCoreConfig.adServerUrl + path;
    }

    // the permission of the SDK's broadcasts: the same one that DeviceReporter.sendResetBroadcast names
    public static String getBroadcastPermission() {
        return getPackageName() + com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc("");
    }
}
