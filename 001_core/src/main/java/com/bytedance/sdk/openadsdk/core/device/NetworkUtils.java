/*
 * Collects wifi, memory, disk, boot, battery and process-start values for device reports. Wifi
 * reads go through WifiUtils.wifi, the network type through NetworkTools with the shared context,
 * and memory through MemoryInfo.read. Only getWifiTable and getWifiSsid catch failures; the other
 * getters let errors from a missing service or permission reach the caller.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.BatteryManager;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.NetworkTools;
import com.bytedance.sdk.openadsdk.core.AppContext;

import org.json.JSONArray;

@SuppressLint("MissingPermission")
public class NetworkUtils {

    // SSIDs of the last wifi scan
    public static JSONArray getWifiTable(Context context) {
        JSONArray table = new JSONArray();
        try {
            // Any failure, such as a missing permission, stops the loop. SSIDs already added stay,
            // so the table can be partial or empty.
            for (ScanResult result : WifiUtils.wifi(context).getScanResults()) {
                table.put(result.SSID);
            }
        } catch (Throwable ignored) {
        }
        return table;
    }

    private static WifiInfo connection(Context context) {
        return WifiUtils.wifi(context).getConnectionInfo();
    }

    public static String getConnectedWifiSsid(Context context) {
        return connection(context).getSSID();
    }

    public static String getConnectedWifiBssid(Context context) {
        return connection(context).getBSSID();
    }

    public static String getWifiSsid(Context context, String fallback) {
        try {
            String ssid = getConnectedWifiSsid(context);
            // A null or empty SSID also gives the fallback.
            return TextUtils.isEmpty(ssid) ? fallback : ssid;
        } catch (Throwable e) {
            return fallback;
        }
    }

    // total memory in kB, as text
    public static String getTotalMemory(Context context) {
        // totalMem is in bytes, and dividing by 1024 gives kB. Example: 4294967296 bytes becomes
        // 4194304.
        return String.valueOf(MemoryInfo.read(context).totalMem / 1024);
    }

    public static long getMaxAppMemory(Context context) {
        // This is the heap limit of this runtime in bytes, not the device's memory.
        return Runtime.getRuntime().maxMemory();
    }

    public static long getTotalDiskSize(Context context) {
        // Both disk sizes are in bytes, for the partition that holds the app's files directory.
        // Usable space counts only what this app may write.
        return context.getFilesDir().getTotalSpace();
    }

    public static long getAvailableDiskSize(Context context) {
        return context.getFilesDir().getUsableSpace();
    }

    public static long getLastBootTime(Context context) {
        // Boot time is now minus time since boot. Example: 1,000,000 ms now with 400,000 ms of
        // uptime gives 600,000.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static int getNetworkType() {
        return NetworkTools.getNetworkType(AppContext.getContext());
    }

    // 1 when the type is a mobile one (1, 2, 3, 5, 6), else 0
    public static int getSimConnectionState(int networkType) {
        // Any type other than 0 and 4 counts as mobile, so an unknown type also gives 1.
        return networkType != 0 && networkType != 4 ? 1 : 0;
    }

    public static int getWifiConnectionState(int networkType) {
        return networkType == 4 ? 1 : 0;
    }

    // battery level in percent
    public static long getBatteryCapacity() {
        BatteryManager bm = (BatteryManager) AppContext.getContext().getSystemService(Context.BATTERY_SERVICE);
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    // wall-clock time at which this process started; 0 when unknown
    public static long getHostStartTime() {
        long startElapsed = Process.getStartElapsedRealtime();
        // Converts the process start from uptime to wall clock: now minus uptime is the boot time,
        // to which the start offset is added. Example: now 1,000,000, uptime 400,000 and start
        // 50,000 give 650,000.
        return startElapsed > 0 ? System.currentTimeMillis() - SystemClock.elapsedRealtime() + startElapsed : 0;
    }

    public static boolean hasHostStarted() {
        // True only when the process start time is known.
        return getHostStartTime() > 0;
    }
}
