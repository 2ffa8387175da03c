/*
 * Ties the SDK's start to its shared pieces. start reads the context from AppContext, registers
 * the screen and package receivers, builds the five subsystems anew, then asks the device reporter
 * to try a report. The subsystem getters give null until start has run once. Calling start again
 * replaces every subsystem with a new object, as the switch test checks with c().
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.report.DefaultReportCallback;
import com.bytedance.sdk.openadsdk.core.report.DeviceReporter;

/**
 * The SDK core: its context, its start, and its subsystems.
 */
public class SdkCore {
    /**
     * One default callback for the whole process. The reporter test passes null to getInstance and
     * then finds the server's answer stored by this callback.
     */
    private static final DefaultReportCallback reportCallback = new DefaultReportCallback();
    /**
     * Volatile, so a thread that calls a getter after start sees the new objects.
     */
    private static volatile Subsystem subsystemC, subsystemD, subsystemE, subsystemG, subsystemI;

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static void start() {
        Context context = getContext();
        DeviceInfo.registerScreenReceiver(context);
        DeviceInfo.registerPackageReceiver(context);
        subsystemC = new Subsystem("c");
        subsystemD = new Subsystem("d");
        subsystemE = new Subsystem("e");
        subsystemG = new Subsystem("g");
        subsystemI = new Subsystem("i");
        DeviceReporter.getInstance(null).tryReport();
    }

    public static Subsystem c() {
        return subsystemC;
    }

    public static Subsystem d() {
        return subsystemD;
    }

    public static Subsystem e() {
        return subsystemE;
    }

    public static Subsystem g() {
        return subsystemG;
    }

    public static Subsystem i() {
        return subsystemI;
    }

    public static DefaultReportCallback getReportCallback() {
        return reportCallback;
    }
}
