package com.bytedance.sdk.openadsdk.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identifiers; what the app may not read gives null.
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class DeviceUtils {
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getDeviceId(Context context) {
        try {
            return telephony(context).getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getSubscriberId(Context context) {
        try {
            return telephony(context).getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getOperatorCode(Context context) {
        try {
            return telephony(context).getSimOperator();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getOperatorName(Context context) {
        try {
            return telephony(context).getSimOperatorName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static int getSimState(Context context) {
        return telephony(context).getSimState();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getHardwareId(Context context) {
        return Build.HARDWARE;
    }
}
