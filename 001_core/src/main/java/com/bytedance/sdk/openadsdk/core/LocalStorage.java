/*
 * Wraps the private SharedPreferences file tt_sdk_local. Each get builds a new wrapper over the
 * same file, so a value written through one wrapper is read through any other. Writes use apply,
 * which updates memory at once and saves to disk in the background.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's local key-value store.
 */
public class LocalStorage {
    private final SharedPreferences prefs;

    private LocalStorage(Context context) {
        prefs = context.getSharedPreferences("tt_sdk_local", Context.MODE_PRIVATE);
    }

    /**
     * Returns a fresh object on every call. It needs a non-null context, or the constructor fails.
     */
    public static LocalStorage get(Context context) {
        return new LocalStorage(context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
