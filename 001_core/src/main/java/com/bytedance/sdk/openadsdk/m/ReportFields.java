/*
 * Adds the device_info and signal_strength parts of a report to a JSON object, and saves device
 * info through DeviceInfo. The reporter test expects both keys in what reaches the server.
 */
package com.bytedance.sdk.openadsdk.m;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportFields {
    public static void putDeviceInfo(Context context, JSONObject json) throws JSONException {
        json.put("device_info", DeviceInfo.getDeviceInfo(context));
    }

    public static void putSignalStrength(Context context, JSONObject json) throws JSONException {
        // The second argument is fixed at 1 here, as in the listener test.
        json.put("signal_strength", DeviceInfo.getSignalStrength(context, 1));
    }

    public static void saveDeviceInfo() {
        DeviceInfo.saveDeviceInfo();
    }
}
