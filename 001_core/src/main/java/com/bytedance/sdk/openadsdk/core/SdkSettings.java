/*
 * Stores strings in the tt_sdk_settings preferences file, each with a companion key, the same key
 * plus _time, that holds the store time in milliseconds. getString treats a value as missing once
 * its age reaches maxAgeMs, so readers get only fresh values. Both methods do nothing, or return
 * null, while AppContext has no context.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Settings that keep the time they were stored, and are read only while young enough.
 */
public class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();

    public static SdkSettings getInstance() {
        return instance;
    }

    public TTCustomController getCustomController() {
        return TTCoreConfig.customController;
    }

    public static void putString(String key, String value) {
        Context context = AppContext.getContext();
        if (context != null) {
            // The value and its time go in one edit, so they are saved together.
            prefs(context).edit().putString(key, value).putLong(key + "_time", System.currentTimeMillis()).apply();
        }
    }

    public static String getString(String key, long maxAgeMs) {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = prefs(context);
        // A key that was never stored has time 0, so its age is the whole clock and it reads as
        // null. Example: a value stored 49 hours ago, read with a 48-hour limit, gives null, as
        // the MAC address test shows.
        if (System.currentTimeMillis() - prefs.getLong(key + "_time", 0) >= maxAgeMs) {
            return null;
        }
        return prefs.getString(key, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tt_sdk_settings", Context.MODE_PRIVATE);
    }
}
