/*
 * Singleton that stores strings by key in the private preferences file glib_settings. init must be
 * called first, because get and put use preferences, which stays null until then. get returns null
 * for a missing key. put commits synchronously before it returns.
 */
package com.raldador.lib.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * GLib 设置存储
 */
public class SettingsStore {

	private static SettingsStore instance = null;
	private SharedPreferences preferences = null;

	public static SettingsStore getInstance() {
		if (instance == null) {
			instance = new SettingsStore();
		}
		return instance;
	}

	public void init(Context context) {
		preferences = context.getSharedPreferences("glib_settings",
				Context.MODE_PRIVATE);
	}

	/**
	 * @return String 保存的值，没有时为null
	 */
	public String get(String key) {
		return preferences.getString(key, null);
	}

	public void put(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}
