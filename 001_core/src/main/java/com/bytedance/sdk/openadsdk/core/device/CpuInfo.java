/*
 * Answers three device questions: whether READ_PHONE_STATE is granted, how many processors the
 * runtime sees, and the first core's top frequency read from sysfs.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.core.AppContext;

import java.io.BufferedReader;
import java.io.FileReader;

public class CpuInfo {
    public static boolean canReadCellSignal() {
        Context context = AppContext.getContext();
        // Gives false, not an exception, when no context has been set yet.
        return context != null && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    // highest frequency of the first core, in kHz; empty when unreadable
    public static String getCpuFrequency() {
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            // Only the first line is read. An empty file gives an empty string, the same as a
            // failed read.
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
