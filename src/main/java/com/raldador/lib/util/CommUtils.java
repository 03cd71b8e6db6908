package com.raldador.lib.util;

import android.app.Activity;
import android.content.Intent;

public class CommUtils {

	/**
	 * 取得包名下R类中字符串资源的id
	 * 
	 * @param packageName
	 *            R类所在的包名
	 * @param name
	 *            字符串资源名
	 * @return int 资源id
	 */
	public static int getResString(String packageName, String name) {
		try {
			return Class.forName(packageName + ".R$string").getField(name)
					.getInt(null);
		} catch (Exception e) {
			throw new IllegalArgumentException("No string resource " + name
					+ " in " + packageName, e);
		}
	}

	/**
	 * 启动类名对应的Activity
	 * 
	 * @param activity
	 *            当前Activity
	 * @param className
	 *            目标Activity类名
	 */
	public static void gotoActivity(Activity activity, String className) {
		Intent intent = new Intent();
		intent.setClassName(activity, className);
		activity.startActivity(intent);
	}
}
