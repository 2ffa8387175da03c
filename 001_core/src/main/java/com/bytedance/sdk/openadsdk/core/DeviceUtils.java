/*
 * Reads telephony identifiers through TelephonyManager, plus the ANDROID_ID setting and the
 * build's hardware name. Getters that need a permission go through read, which turns a
 * SecurityException into null, so callers must accept null. getSimState, getAndroidId and
 * getHardwareId call the platform directly and catch nothing.
 */
package com.bytedance.sdk.openadsdk.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.function.Function;

/**
 * Device identifiers; what the app may not read gives null.
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class DeviceUtils {
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    // Applies the given getter to the telephony service. Only SecurityException is caught, so a
    // null service or any other runtime error still reaches the caller.
    private static String read(Context context, Function<TelephonyManager, String> query) {
        try {
            return query.apply(telephony(context));
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        return read(context, TelephonyManager::getDeviceId);
    }

    public static String getSubscriberId(Context context) {
        return read(context, TelephonyManager::getSubscriberId);
    }

    public static String getOperatorCode(Context context) {
        return read(context, TelephonyManager::getSimOperator);
    }

    public static String getOperatorName(Context context) {
        return read(context, TelephonyManager::getSimOperatorName);
    }

    public static int getSimState(Context context) {
        return telephony(context).getSimState();
    }

    // Nothing is caught here, and the result is null when the setting is absent. UserInfo passes
    // that null on as the user id.
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getHardwareId(Context context) {
        return Build.HARDWARE;
    }
}
