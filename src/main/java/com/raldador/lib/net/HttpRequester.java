/*
 * Sends a POST with a UTF-8 body and returns the whole response body decoded as UTF-8. post wraps
 * send in a task that passes the text to onFinished, or any exception's toString to onError. The
 * task runs either on a new thread or on the caller's thread.
 */
package com.raldador.lib.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 发送HTTP POST请求
 */
public class HttpRequester {

	/**
	 * Used for both the connect and read timeouts; 0 means wait without limit.
	 */
	private int timeout;

	/**
	 * @param timeout
	 *            连接和读取超时（毫秒）
	 */
	public HttpRequester(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * 向url发送body，把响应内容交给callback.onFinished，出错时把错误信息交给callback.onError
	 * 
	 * @param async
	 *            为true时在新线程中发送
	 */
	public void post(final String url, final String body,
			final GLibHttpCallback callback, boolean async) {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					// An exception thrown by onFinished itself is also caught and passed to
					// onError.
					callback.onFinished(send(url, body));
				} catch (Exception e) {
					callback.onError(e.toString());
				}
			}
		};
		// With async set, the callbacks run on the new thread, not on the caller's.
		if (async) {
			new Thread(task).start();
		} else {
			task.run();
		}
	}

	private String send(String url, String body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url)
				.openConnection();
		try {
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			OutputStream os = conn.getOutputStream();
			os.write(body.getBytes("utf-8"));
			os.close();
			// Throws for HTTP statuses of 400 and above, so those responses reach onError.
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = is.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			is.close();
			return out.toString("utf-8");
		} finally {
			conn.disconnect();
		}
	}
}
