/*
 * Asks a server, whose URL comes from a string resource, for a pay type and keeps the answer both
 * in memory and in the shared settings store. requestServer records the activity and IMSI, posts
 * an encrypted JSON body through the requester with this object as its callback, then holds the
 * calling thread for two seconds. onFinished parses the reply and writes it to the store, where
 * getStoredPayType reads it back. One instance is shared through getInstance, so its fields carry
 * over from one call to the next.
 */
package com.raldador.lib;

import android.app.Activity;
import android.util.Log;

import com.raldador.lib.crypto.Base64Encoder;
import com.raldador.lib.crypto.Cipher;
import com.raldador.lib.net.GLibHttpCallback;
import com.raldador.lib.net.HttpRequester;
import com.raldador.lib.storage.SettingsStore;
import com.raldador.lib.util.CommUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器请求支付方式
 */

public class GLibCumtServer implements GLibHttpCallback {

	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static GLibCumtServer instance = null;
	private String serverUrl = "";
	private String secretKey = "YOUR_SECRET_KEY";
	private String imsi = null;
	private Activity activity = null;
	private String payType = null; // 支付类型数据从服务器获取的数据
	private String timestamp = null; // 服务器时间戳
	private HttpRequester httpRequester = null;

	private GLibCumtServer() {
		httpRequester = new HttpRequester(500);
	}

	/**
	 * 获取实例
	 * 
	 * @return GLibCumtServer 静态单例
	 */
	public static GLibCumtServer getInstance() {
		if (instance == null) {
			instance = new GLibCumtServer();
		}
		return instance;
	}

	/**
	 * 对字符串进行加密 返回加密后再编码的字符串
	 * 
	 * @param src
	 *            原始数据字符串
	 */
	private String encrypt(String src) {
		String result = null;
		try {
			result = Base64Encoder.encode(Cipher.encrypt(src.getBytes("utf-8"),
					secretKey));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 设置支付方式
	 * 
	 * @param pType
	 */
	private void setPayType(String pType) {
		payType = pType;
	}

	/**
	 * 设置时间戳
	 * 
	 * @param time
	 */
	private void setTimestamp(String time) {
		timestamp = time;
	}

	/**
	 * Needs activity to be set, so it only works while requestServer is running. timetamp is the
	 * local clock in epoch milliseconds. If JSONException is thrown, the empty string is returned.
	 */
	private String buildRequestJson() {
		String json = "";
		JSONObject objs = new JSONObject();
		try {
			objs.put("game_id", activity.getString(CommUtils.getResString(
					activity.getPackageName(), "glib_user_record_info_game_id")));
			objs.put("imsi", imsi);
			objs.put("timetamp", new Date().getTime());
			json = objs.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * 向服务器请求支付方式
	 * 
	 * @param a
	 *            调用相应功能的Activity上线文
	 * @param imsi
	 *            本地IMSI
	 */
	public void requestServer(Activity a, String imsi) {
		this.activity = a;
		this.imsi = imsi;
		this.serverUrl = this.activity.getString(CommUtils.getResString(
				this.activity.getPackageName(), "glib_cmutw_url"));
		Log.v("GLib.GLibCumtServer.requestServer",
				(this.serverUrl!=null &&this.serverUrl.length()>0)?this.serverUrl:"");
		// The store is set up before the post because onFinished writes to it.
		SettingsStore.getInstance().init(this.activity);

		try {
			postRequest();
			Thread.sleep(2000L); // 当前线程等待2秒，获取响应结果
		} catch (Exception e) {
			Log.v("GLibCumtServer.requestServerCumtPayType", e.getMessage());
		}
		// Only buildRequestJson reads the activity, so the singleton lets go of it here.
		this.activity = null;
	}

	/**
	 * 获取存储的支付方式
	 * 
	 * @return String 存储的支付方式
	 */
	public String getStoredPayType() {
		// Returns whatever onFinished last saved, which may come from an earlier run.
		return SettingsStore.getInstance().get("glib_game_paytype");
	}

	/**
	 * Needs serverUrl and activity set by requestServer, because buildRequestJson reads the
	 * activity.
	 */
	public void postRequest() {
		android.util.Log.i("GLib.cumtServer.post.start",
				String.valueOf(System.currentTimeMillis()));
		String json = encrypt(buildRequestJson());
		httpRequester.post(serverUrl, json, this, true);
		android.util.Log.i("GLib.cumtServer.post.end",
				String.valueOf(System.currentTimeMillis()));
	}

	/**
	 * 获取服务器返回的支付方式
	 * 
	 * @return String 支付方式
	 */
	public String getPayType() {
		return payType;
	}

	@Override
	public void onError(String errMsg) {
		Log.e("GLibCumtServer.requestOnError", errMsg);
	}

	@Override
	public void onFinished(String rs) {
		try {
			JSONObject json = new JSONObject(rs);
			String paytype = json.getString("pay_type");
			setPayType(paytype);
			long time = json.getLong("timetamp");
			String serverTime = String.valueOf(time);
			setTimestamp(serverTime);
			// 更新支付类型信息 和 时间戳
			SettingsStore.getInstance().put("glib_game_paytype", paytype);
			SettingsStore.getInstance().put("glib_game_paytype_server_timestamp", serverTime);
		} catch (Exception e) {
			Log.e("GLibCumtServer.onFinish", e.getMessage());
		}
	}
}
