package com.bytedance.sdk.openadsdk.core.report;

import org.json.JSONObject;

/**
 * Callback of the device report.
 */
public interface c {
    // the report failed
    void a();

    // the server answered
    void a(JSONObject response);
}
