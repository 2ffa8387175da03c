package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.component.utils.k;
import com.bytedance.sdk.openadsdk.core.ConfigProvider;
import com.bytedance.sdk.openadsdk.core.LocalStorage;
import com.bytedance.sdk.openadsdk.core.SdkCore;

import org.json.JSONObject;

/**
 * The report callback used when the caller gives none: keeps the server's answer as the SDK config.
 */
public class DefaultReportCallback implements ReportCallback {
    @Override
    public void onFailure() {
        k.c("DeviceReporter", "device report failed");
    }

    @Override
    public void onResponse(JSONObject response) {
        LocalStorage.get(SdkCore.getContext()).putString(ConfigProvider.KEY, response.toString());
    }

    public void d() {
        k.c("DeviceReporter", "device report not delivered");
    }
}
