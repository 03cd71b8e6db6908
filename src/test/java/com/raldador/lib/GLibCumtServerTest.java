/*
 * Robolectric tests of GLibCumtServer.requestServer against a local HttpServer bound to the host,
 * port and path of the app's glib_cmutw_url. Every assertion follows requestServer directly, so
 * the tests rely on the whole round trip finishing before it returns. The tests check several
 * things: the request body is Base64 of DES-encrypted JSON holding game_id, imsi and timetamp; the
 * reply's pay_type becomes the current pay type and is stored along with its timetamp; an
 * unreachable server, or a reply missing either field, stores nothing; and the request keeps no
 * hold on a destroyed activity.
 */
package com.raldador.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.raldador.bloodwar.JJ.R;
import com.raldador.lib.storage.SettingsStore;
import com.sun.net.httpserver.HttpServer;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GLibCumtServerTest {

	private Activity activity;
	private HttpServer server;
	/**
	 * volatile because the server's handler thread reads it while the test thread sets it.
	 */
	private volatile String reply;
	/**
	 * Copy-on-write list, because the handler thread appends to it while the test thread reads it.
	 */
	private final List<String> bodies = new CopyOnWriteArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).create().get();
	}

	@After
	public void tearDown() {
		// server stays null in tests that never call serve. stop(0) frees the port at once for the
		// next test.
		if (server != null) {
			server.stop(0);
		}
	}

	/** Serves the app's glib_cmutw_url, keeping each posted body and answering with reply. */
	private void serve() throws Exception {
		URI uri = URI.create(activity.getString(R.string.glib_cmutw_url));
		server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		// The handler reads reply only when a request arrives, so a test may set reply after serve
		// or change it between requests.
		server.createContext(uri.getPath(), exchange -> {
			bodies.add(new String(exchange.getRequestBody().readAllBytes(), "utf-8"));
			byte[] out = reply.getBytes("utf-8");
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
	}

	@Test
	public void requestPostsEncryptedIdsAndStoresReply() throws Exception {
		// The reply spells the time key timetamp, the same spelling as the key the request sends.
		reply = "{\"pay_type\":\"cm_mm\",\"timetamp\":1700000000000}";
		serve();
		GLibCumtServer.getInstance().requestServer(activity, "460001234567890");

		// Reverses the request encoding on the first posted body: Base64 decoding with NO_WRAP,
		// then DES decryption under the first 8 UTF-8 bytes of the test's key string.
		Cipher des = Cipher.getInstance("DES");
		des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec("YOUR_SECRET_KEY".getBytes("utf-8"))));
		JSONObject sent = new JSONObject(new String(
				des.doFinal(Base64.decode(bodies.get(0), Base64.NO_WRAP)), "utf-8"));
		assertEquals(activity.getString(R.string.glib_user_record_info_game_id),
				sent.getString("game_id"));
		assertEquals("460001234567890", sent.getString("imsi"));
		assertTrue(sent.getLong("timetamp") > 0);

		assertEquals("cm_mm", GLibCumtServer.getInstance().getPayType());
		assertEquals("cm_mm", GLibCumtServer.getInstance().getStoredPayType());
		// The reply's numeric timetamp is stored as its decimal string under this key.
		assertEquals("1700000000000",
				SettingsStore.getInstance().get("glib_game_paytype_server_timestamp"));
	}

	@Test
	public void unreachableServerStoresNothing() {
		// serve is not called here, so nothing listens on the URL and the request fails.
		GLibCumtServer.getInstance().requestServer(activity, "460001234567890");
		assertNull(GLibCumtServer.getInstance().getStoredPayType());
	}

	@Test
	public void replyMissingAFieldStoresNothing() throws Exception {
		serve();
		reply = "{\"pay_type\":\"ct_sms\"}";
		// A null IMSI is accepted and still produces a request.
		GLibCumtServer.getInstance().requestServer(activity, null);
		// pay_type alone changes the current pay type, but without timetamp nothing is stored.
		assertEquals("ct_sms", GLibCumtServer.getInstance().getPayType());
		assertNull(GLibCumtServer.getInstance().getStoredPayType());

		reply = "{\"timetamp\":1700000000000}";
		// A reply with timetamp alone leaves the earlier ct_sms as the current pay type.
		GLibCumtServer.getInstance().requestServer(activity, null);
		assertEquals("ct_sms", GLibCumtServer.getInstance().getPayType());
		assertNull(GLibCumtServer.getInstance().getStoredPayType());
	}

	/**
	 * Kept in its own method so that no local variable in the test keeps the controller or the
	 * activity reachable during collection.
	 */
	private WeakReference<Activity> requestFromDestroyedActivity() {
		ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
		GLibCumtServer.getInstance().requestServer(controller.get(), null);
		controller.pause().stop().destroy();
		return new WeakReference<Activity>(controller.get());
	}

	@Test
	public void requestKeepsNoHoldOnItsActivity() throws Exception {
		WeakReference<Activity> destroyed = requestFromDestroyedActivity();
		// Up to 20 collections spaced 50 ms apart, about one second in all, because System.gc is
		// only a hint.
		for (int i = 0; i < 20 && destroyed.get() != null; i++) {
			System.gc();
			Thread.sleep(50);
		}
		assertNull(destroyed.get());
	}
}
