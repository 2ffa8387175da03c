package com.bytedance.sdk.openadsdk.core.report;

import org.json.JSONObject;

/**
 * Callback of the device report.
 */
public interface ReportCallback {
    // the report failed
    void onFailure();

    // the server answered
    void onResponse(JSONObject response);
}
