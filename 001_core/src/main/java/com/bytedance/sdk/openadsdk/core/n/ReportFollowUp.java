package com.bytedance.sdk.openadsdk.core.n;

import com.bytedance.sdk.component.utils.k;

/**
 * Plain stand-in for the SDK's follow-up after a report, which this program does not hold: it logs.
 */
public class ReportFollowUp {
    private static final ReportFollowUp instance = new ReportFollowUp();

    public static ReportFollowUp getInstance() {
        return instance;
    }

    public void onReportDone() {
        k.c("DeviceReporter", "report done");
    }
}
