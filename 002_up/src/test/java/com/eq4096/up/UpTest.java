/*
 * Runs under Robolectric to check two things: that starting the app from its manifest set up the
 * SDK core and ran init_unity, and how init_unity picks its parameters from the two configs.
 * runUnity swaps in new static configs, clears the captured log, runs the plug-in again and
 * returns the lines logged under its tag. Every plug-in test judges it only by that log.
 */
package com.eq4096.up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.TTCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkCore;
import com.eq4096.up.core.IPre_Init;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpTest {
	private static List<String> runUnity(String global, String offline) throws Exception {
		IPre_Init.global_config = new JSONObject(global);
		IPre_Init.offline_config = new JSONObject(offline);
		// Clearing the log first keeps out the lines from the app's own start, or from an earlier
		// runUnity call in the same test.
		ShadowLog.clear();
		new init_unity().onCreate(RuntimeEnvironment.getApplication());
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("init_unity")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void startedAppRanTheCoreAndThePlugin() {
		Application app = RuntimeEnvironment.getApplication();
		assertSame(app, AppContext.getContext());
		assertEquals("http://127.0.0.1:18080", TTCoreConfig.adServerUrl);
		assertNotNull(SdkCore.c());
		// These are the start and complete lines from the run during app start, so the bundled
		// configs must supply unity parameters.
		assertEquals(2, ShadowLog.getLogsForTag("init_unity").size());
	}

	@Test
	public void unityParamsComeFromGlobalConfigFirst() throws Exception {
		// The only UNITY plugin in offline_config has no plugin_param, yet the run completes, so
		// unity_params in global_config is enough and is looked at first.
		assertEquals(List.of("init_unity start", "init_unity complete"),
				runUnity("{\"unity_params\":\"p\"}", "{\"plugins\":[{\"plugin_name\":\"UNITY\"}]}"));
	}

	@Test
	public void elseTheFirstUnityPluginIsUsed() throws Exception {
		String unityAfterOther = "{\"plugins\":[{\"plugin_name\":\"ADS\",\"plugin_param\":\"a\"},"
				+ "{\"plugin_name\":\"UNITY\",\"plugin_param\":\"u\"}]}";
		assertEquals(2, runUnity("{}", unityAfterOther).size());
		String emptyUnityFirst = "{\"plugins\":[{\"plugin_name\":\"UNITY\"},"
				+ "{\"plugin_name\":\"UNITY\",\"plugin_param\":\"u\"}]}";
		// Here the first UNITY entry has no plugin_param and nothing is logged, even though a
		// later UNITY entry has one. Only the first UNITY plugin counts.
		assertEquals(0, runUnity("{}", emptyUnityFirst).size());
	}

	@Test
	public void withNeitherNothingIsLogged() throws Exception {
		// With no unity parameters in either config, the plug-in logs nothing, not even its start
		// line.
		assertEquals(0, runUnity("{}", "{}").size());
	}
}
