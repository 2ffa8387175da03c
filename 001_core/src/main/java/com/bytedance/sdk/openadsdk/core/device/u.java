package com.bytedance.sdk.openadsdk.core.device;

import com.bytedance.sdk.component.utils.NetworkTools;
import com.bytedance.sdk.openadsdk.core.TTCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkCore;

public class u {
    public static String d() {
        return SdkCore.getContext().getPackageName();
    }

    public static boolean a() {
        return NetworkTools.getNetworkType(SdkCore.getContext()) == 4;
    }

    public static String f() {
        return OsInfo.romVersion;
    }

    public static String b() {
        return System.getProperty("http.agent");
    }

    public static String l(String path) {
        return TTCoreConfig.adServerUrl + path;
    }

    // the permission of the SDK's broadcasts: the same one that DeviceReporter.sendResetBroadcast names
    public static String p() {
        return d() + com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc("");
    }
}
