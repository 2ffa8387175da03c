package com.bytedance.sdk.openadsdk.core.n;

import com.bytedance.sdk.component.utils.k;

/**
 * Plain stand-in for the SDK's follow-up after a report, which this program does not hold: it logs.
 */
public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    public void b() {
        k.c("DeviceReporter", "report done");
    }
}
