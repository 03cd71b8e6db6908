/*
 * Lazily created singleton whose load points SettingsStore at the context's preferences. It must
 * run before SettingsStore get or put, which depend on that initialisation.
 */
package com.raldador.lib.config;

import android.content.Context;

import com.raldador.lib.storage.SettingsStore;

/**
 * 加载GLib配置
 */
public class ConfigLoader {

	private static ConfigLoader instance = null;

	public static ConfigLoader getInstance() {
		if (instance == null) {
			instance = new ConfigLoader();
		}
		return instance;
	}

	/**
	 * 打开设置存储，使已保存的设置（如上次的支付方式）从启动起即可读取
	 */
	public void load(Context context) {
		SettingsStore.getInstance().init(context);
	}
}
