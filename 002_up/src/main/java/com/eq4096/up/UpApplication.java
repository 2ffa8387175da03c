/*
 * Reads two JSON configs from the app's assets into the shared static fields on IPre_Init. It then
 * points the SDK core at the ad server named in the global config, starts the core, and runs
 * init_unity, which decides what to do from those same fields.
 */
package com.eq4096.up;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.TTCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkCore;
import com.eq4096.up.core.IPre_Init;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The program's start: loads the configs, starts the SDK core, then runs the pre-init plug-ins.
 */
public class UpApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Both configs are stored before anything else runs, because the server URL below and
		// init_unity read them. If an asset is missing, the server URL falls back to the empty
		// string.
		IPre_Init.global_config = readConfig("global_config.json");
		IPre_Init.offline_config = readConfig("offline_config.json");
		AppContext.setContext(this);
		TTCoreConfig.adServerUrl = IPre_Init.global_config.optString("ad_server_url", "");
		SdkCore.start();
		new init_unity().onCreate(this);
	}

	/**
	 * Any failure to open, read or parse the asset is logged and returns an empty JSONObject, so
	 * neither static field is ever set to null.
	 */
	private JSONObject readConfig(String name) {
		try (InputStream in = getAssets().open(name)) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			Log.e("UpApplication", "can't read " + name, e);
			return new JSONObject();
		}
	}
}
