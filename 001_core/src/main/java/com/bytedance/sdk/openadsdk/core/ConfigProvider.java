package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import org.json.JSONObject;

/**
 * The SDK config: the ad server's last answer, as the default report callback stored it.
 */
public class ConfigProvider {
    public static final String KEY = "sdk_config";
    private static final ConfigProvider instance = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return instance;
    }

    public JSONObject getConfigValue() {
        Context context = AppContext.getContext();
        String config = context == null ? null : LocalStorage.get(context).getString(KEY, null);
        try {
            return config == null ? null : new JSONObject(config);
        } catch (Exception e) {
            return null;
        }
    }
}
