/*
 * Stand-in for the game's pay-type server (a game's server, not rebuilt here): a small HTTP server
 * on loopback that answers a POST on its path with the pay type it was started with and its
 * current time in ms.
 */
package com.raldador.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;

import org.json.JSONObject;

public class PayTypeServer {

	private final HttpServer server;

	/**
	 * @param url
	 *            the loopback URL to serve, as the app's glib_cmutw_url names it
	 */
	public PayTypeServer(String url, final String payType) throws IOException {
		URI uri = URI.create(url);
		server = HttpServer.create(
				new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext(uri.getPath(), exchange -> {
			exchange.getRequestBody().readAllBytes();
			byte[] reply = ("{\"pay_type\":" + JSONObject.quote(payType)
					+ ",\"timetamp\":" + System.currentTimeMillis() + "}")
					.getBytes("utf-8");
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(reply);
			}
		});
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}
