package com.bytedance.sdk.openadsdk.m;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class a {
    public static void a(Context context, JSONObject json) throws JSONException {
        json.put("device_info", DeviceInfo.getDeviceInfo(context));
    }

    public static void b(Context context, JSONObject json) throws JSONException {
        json.put("signal_strength", DeviceInfo.getSignalStrength(context, 1));
    }

    public static void a() {
        DeviceInfo.saveDeviceInfo();
    }
}
