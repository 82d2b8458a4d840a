/*
 * Copies the key-value pairs of a properties file in the app's assets into a map the caller
 * supplies, one helper each for the goods list and the game config.
 */
package com.norneren.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class SdkUtil {
	public static void loadNormalGoodsConfig(Context context, Map<String, String> map) {
		loadAssetsConfig(context, "normal_goods.properties", map);
	}

	public static void loadGameConfig(Context context, Map<String, String> map) {
		loadAssetsConfig(context, "game_config.properties", map);
	}

	private static void loadAssetsConfig(Context context, String fileName,
			Map<String, String> map) {
		// A missing or unreadable file only prints the stack trace and leaves the map as it was;
		// otherwise each key from the file overwrites the same key in the map, and other keys are
		// kept.
		try {
			InputStream in = context.getAssets().open(fileName);
			Properties properties = new Properties();
			properties.load(in);
			in.close();
			for (String key : properties.stringPropertyNames()) {
				map.put(key, properties.getProperty(key));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
