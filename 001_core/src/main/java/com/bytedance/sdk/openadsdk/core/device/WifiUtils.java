/*
 * Reaches the WifiManager through the application context and reads its state and signal level.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiUtils {
    static WifiManager wifi(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static int getWifiState(Context context) {
        return wifi(context).getWifiState();
    }

    // 0..4
    public static int getWifiSignalLevel(Context context) {
        // calculateSignalLevel splits the RSSI into the five levels asked for, and a stronger
        // signal gives a higher level.
        return WifiManager.calculateSignalLevel(wifi(context).getConnectionInfo().getRssi(), 5);
    }
}
