package com.eq4096.up;

import static org.junit.Assert.assertNotNull;

import android.provider.Settings;

import com.bytedance.sdk.openadsdk.core.ConfigProvider;
import com.bytedance.sdk.openadsdk.core.report.DeviceReporter;
import com.eq4096.up.core.IPre_Init;

import java.net.URL;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AdServer;

/**
 * Starts the program as Android would (Robolectric creates UpApplication from the manifest), then sends
 * one device report to the ad server stand-in on the configured port. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class UpStart {
	@Test
	public void start() throws Exception {
		int port = new URL(IPre_Init.global_config.getString("ad_server_url")).getPort();
		try (AdServer server = new AdServer(port)) {
			Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
					Settings.Secure.ANDROID_ID, "5a1d0c0ffee");
			DeviceReporter.getInstance(null).tryReport();
			JSONObject report = server.await(1, 30000);
			System.out.println("ad server received: " + report);
			assertNotNull(report);
			JSONObject config = null;
			for (int i = 0; i < 100 && config == null; i++) {
				Thread.sleep(100);
				config = ConfigProvider.getInstance().getConfigValue();
			}
			System.out.println("SDK config stored: " + config);
		}
	}
}
