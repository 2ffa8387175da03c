/*
 * On application creation, reads a Unity parameter string from global_config, falls back to the
 * UNITY entry in offline_config, and logs start and complete messages only when a non-empty value
 * results.
 */
package com.eq4096.up;

import android.app.Application;

import com.eq4096.up.core.IPre_Init;

import org.json.JSONArray;
import org.json.JSONObject;

public class init_unity extends IPre_Init{
	@Override
	public void onCreate(final Application app) {
		try{
			String param=global_config.optString("unity_params","");
			if("".equals(param)){
				// Fall back to the UNITY entry of the offline plugin list
				try{
					// A missing "plugins" array yields null, so length() throws; the catch below
					// leaves param empty.
					JSONArray plugins=offline_config.optJSONArray("plugins");
					for(int i=0,length=plugins.length();i<length;++i){
						JSONObject plugin=plugins.getJSONObject(i);
						if("UNITY".equals(plugin.optString("plugin_name",""))){
							param=plugin.optString("plugin_param","");
							// The first UNITY entry wins; later duplicates are ignored.
							break;
						}
					}
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
			if(!"".equals(param)){
				out("init_unity start");
				out("init_unity complete");
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
