package com.eq4096.up.core;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

/**
 * A plug-in that runs at the program's start, before the rest of the app.
 */
public abstract class IPre_Init {
	// The app's configs, loaded by the start from assets; never null.
	public static JSONObject global_config = new JSONObject();
	public static JSONObject offline_config = new JSONObject();

	public abstract void onCreate(Application app);

	protected void out(String line) {
		Log.i(getClass().getSimpleName(), line);
	}
}
