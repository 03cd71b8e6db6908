/*
 * Robolectric tests of GLibStartActivity: its window flags, the pay-type request, the timed run of
 * three logos followed by the start of the game activity, closing a duplicate launch, and the
 * mofang banner. setUp resets the static initFlag so that each test begins as a first launch, and
 * it sends logs to stdout. Logos are observed through GLib-tagged log lines that start with "当前展示
 * ". Time moves only when the main looper is idled.
 */
package com.raldador.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.kyview.AdViewStream;
import com.raldador.bloodwar.JJ.R;
import com.raldador.server.PayTypeServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GLibStartActivityTest {

	@Before
	public void setUp() {
		// initFlag is static, so without this reset it would carry over from an earlier test.
		GLibStartActivity.initFlag = 0;
		ShadowLog.stream = System.out;
	}

	/** On a device the launch's own task is always listed; Robolectric lists none until set. */
	private void setTask(int numActivities) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.numActivities = numActivities;
		ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(task));
	}

	private List<String> shownLogos() {
		List<String> logos = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GLib")) {
			if (item.msg.startsWith("当前展示 ")) {
				// Strips the prefix, leaving the logo asset paths in the order they were shown.
				logos.add(item.msg.substring("当前展示 ".length()));
			}
		}
		return logos;
	}

	private void idle(long millis) {
		// Moves the main looper's clock forward by millis and runs every posted task that falls
		// due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startShowsLogosInTurnThenStartsGame() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Serves cm_sms on the app's pay-type URL so that the launch's request gets an answer.
		PayTypeServer server = new PayTypeServer(app.getString(R.string.glib_cmutw_url), "cm_sms");
		server.start();
		try {
			setTask(1);
			// Not made visible: a first frame would move the clock on by a few ms.
			GLibStartActivity activity = Robolectric.buildActivity(GLibStartActivity.class)
					.create().start().resume().get();
			int flags = activity.getWindow().getAttributes().flags;
			assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
			// Already stored right after resume, so the pay-type request completes during the
			// launch.
			assertEquals("cm_sms", GLibCumtServer.getInstance().getStoredPayType());

			// The first logo shows at once. At 1999 ms there is still only one, and the second
			// appears at exactly 2000 ms.
			assertEquals(List.of("glibres/glib_logo_pub.png"), shownLogos());
			idle(1999);
			assertEquals(1, shownLogos().size());
			idle(1);
			assertEquals(List.of("glibres/glib_logo_pub.png", "glibres/glib_logo_sp.png"),
					shownLogos());
			// The third logo appears at 4000 ms, and nothing has been started yet.
			idle(2000);
			assertEquals(List.of("glibres/glib_logo_pub.png", "glibres/glib_logo_sp.png",
					"glibres/glib_logo_cp.png"), shownLogos());
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertFalse(activity.isFinishing());

			// After a further 2000 ms, at 6000 ms, the game activity named by
			// glib_game_info_main_activity starts and the start activity finishes.
			idle(2000);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(app.getString(R.string.glib_game_info_main_activity),
					started.getComponent().getClassName());
			assertTrue(activity.isFinishing());
		} finally {
			// Stopping the server in finally frees its port even when an assertion fails.
			server.stop();
		}
	}

	@Test
	public void onlyALaunchAfterSetupIsClosedAsDuplicate() {
		// With 2 activities in the task, a first launch still proceeds and sets initFlag to 1;
		// only a later launch is closed.
		setTask(2);
		GLibStartActivity first = Robolectric.buildActivity(GLibStartActivity.class).create().get();
		assertFalse(first.isFinishing());
		assertEquals(1, GLibStartActivity.initFlag);
		// Clearing the logs lets shownLogos reflect only the duplicate launch.
		ShadowLog.clear();

		GLibStartActivity duplicate = Robolectric.buildActivity(GLibStartActivity.class).create()
				.get();
		// The duplicate finishes without starting the game or showing any logo.
		assertTrue(duplicate.isFinishing());
		assertNull(shadowOf(duplicate).getNextStartedActivity());
		assertTrue(shownLogos().isEmpty());
	}

	private List<AdViewStream> streams(GLibStartActivity activity) {
		// Collects the AdViewStream children of the content frame in the order they were added.
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<AdViewStream> streams = new ArrayList<AdViewStream>();
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdViewStream) {
				streams.add((AdViewStream) content.getChildAt(i));
			}
		}
		return streams;
	}

	@Test
	public void mofangShowsStreamAtBottomAndClosesTheEarlierOne() {
		setTask(1);
		GLibStartActivity activity = Robolectric.buildActivity(GLibStartActivity.class).setup()
				.get();
		activity.mofang();
		AdViewStream first = streams(activity).get(0);
		// mofang adds a visible banner centred at the bottom.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);
		assertEquals(View.VISIBLE, first.getVisibility());

		// A second call hides the earlier stream, which stays in the frame at index 0.
		activity.mofang();
		AdViewStream second = streams(activity).get(1);
		assertEquals(View.GONE, first.getVisibility());
		assertEquals(View.VISIBLE, second.getVisibility());

		// onClosedAd hides the current stream.
		activity.onClosedAd();
		assertEquals(View.GONE, second.getVisibility());
	}
}
