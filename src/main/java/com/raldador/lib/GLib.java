/*
 * Reads the device's subscriber ID and passes it with the activity to the GLibCumtServer
 * singleton's requestServer. If reading is refused with a SecurityException, a warning is logged
 * and the request still goes out with a null ID.
 */
package com.raldador.lib;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * GLib 初始化
 */
public class GLib {

	/**
	 * 读取本机IMSI并向服务器请求支付方式
	 * 
	 * @param activity
	 *            启动的Activity
	 */
	public static void init(Activity activity) {
		String imsi = null;
		try {
			TelephonyManager tm = (TelephonyManager) activity
					.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = tm.getSubscriberId();
		} catch (SecurityException e) {
			Log.w("GLib.init", "IMSI not readable: " + e.getMessage());
		}
		GLibCumtServer.getInstance().requestServer(activity, imsi);
	}
}
