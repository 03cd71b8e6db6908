/*
 * Receives the result of an HttpRequester post: either the response text or an exception's text.
 */
package com.raldador.lib.net;

/**
 * HTTP请求结果回调
 */
public interface GLibHttpCallback {

	void onError(String errMsg);

	void onFinished(String rs);
}
