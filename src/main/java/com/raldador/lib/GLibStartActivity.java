/*
 * Launch screen that shows splash images from assets one after another and then starts the game's
 * main activity, which is named in a string resource. onCreate first counts the activities in the
 * top task. If there is more than one and the static initFlag is already set, the activity
 * finishes at once. Otherwise it sets up a fullscreen image view, loads config, calls GLib.init,
 * starts the logo chain and sets initFlag. showNextLogo takes the head of the queue and posts a
 * LogoCycleTask on the handler two seconds later. mofang sets up banner and interstitial ads with
 * this activity as their listener. Pause and resume are passed on to the analytics agent.
 */
package com.raldador.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldador.lib.config.ConfigLoader;
import com.raldador.lib.util.CommUtils;
import com.kyview.AdViewStream;
import com.kyview.AdViewTargeting;
import com.kyview.interfaces.AdInstlInterface;
import com.kyview.interfaces.AdViewInterface;
import com.kyview.screen.interstitial.AdInstlManager;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class GLibStartActivity extends Activity implements AdInstlInterface,
		AdViewInterface {

	private ImageView logoView;
	private AdViewStream adStream;
	AdInstlManager adInstlManager;
	private Handler handler = null;
	private LinkedList<String> logoQueue = null;
	private LinearLayout layout;
	/**
	 * Must be decided before super.onCreate runs, from the activity count.
	 */
	private boolean reduplicated = false;
	/**
	 * Static, so it outlives each activity instance within the process. It stays 0 until the first
	 * full onCreate, which lets a first launch go on even when the task already holds other
	 * activities.
	 */
	public static int initFlag = 0;

	/**
	 * Any existing banner stream is closed and the layout cleared first, so calling this again
	 * replaces the banner rather than stacking a second one. The interstitial is requested and
	 * shown right away. The banner is added over the current content, anchored at bottom centre.
	 */
	public void mofang() {
		if (adStream != null)
			adStream.setClosed(true);
		if (layout != null)
			layout.removeAllViews();
		String appId = "YOUR_ADVIEW_APP_ID";
		adStream = new AdViewStream(this, appId);
		adStream.setAdViewInterface(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		AdViewTargeting
				.setInstlSwitcherMode(AdViewTargeting.InstlSwitcher.CANCLOSED);
		AdViewTargeting
				.setBannerSwitcherMode(AdViewTargeting.BannerSwitcher.CANCLOSED);
		AdViewTargeting.setAdChinaView(1);
		adInstlManager = new AdInstlManager(this, appId);
		adInstlManager.setAdViewInterface(this);
		adInstlManager.requestAndshow();
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		this.addContentView(adStream, layoutParams);
	}


	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onAdDismiss() {
	}

	@Override
	public void onClickAd() {
	}

	@Override
	public void onDisplayAd() {
	}

	/**
	 * adStream is set in mofang before this activity is registered as its listener.
	 */
	@Override
	public void onClosedAd() {
		adStream.setClosed(true);
	}

	@Override
	public void onReceivedAd(int width, View view) {
	}

	@Override
	public void onReceivedAdFailed(String message) {
	}

	/**
	 * An asset that fails to open is skipped by calling this method again. For example, if
	 * glib_logo_sp.png is missing, pub shows for two seconds, sp is skipped at once and cp
	 * follows. If all three fail, the game starts straight away.
	 */
	final void showNextLogo() {
		if (logoQueue.isEmpty()) {
			startGameActivity();
		} else {
			String path = logoQueue.peekFirst();
			logoQueue.removeFirst();
			Log.d("GLib", "当前展示 " + path);
			try {
				InputStream is = getResources().getAssets().open(path);
				if (is != null) {
					Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();
					logoView.setImageBitmap(bitmap);

					// The return keeps the skip-to-next call below from running after a logo has
					// been shown.
					handler.postDelayed(new LogoCycleTask(this), 2000);

					return;
				}
			} catch (IOException e) {
				Log.w("GLib", "读取" + path + "时出错，可能未找到，跳过");
			}
			showNextLogo();
		}
	}

	/**
	 * Counts the activities in the most recent running task. Returns 0 if the service or the task
	 * list is null.
	 */
	public int getActivityNum()
	{
		ActivityManager activityManager=(ActivityManager)getSystemService(ACTIVITY_SERVICE);
		if(activityManager==null)
		{
			return 0;
		}
		List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
		if(runningTaskInfo==null){
			return 0;
		}
		else
		{
			return runningTaskInfo.get(0).numActivities;
		}
	}
	public void startGameActivity() {
		Log.i("GLib", "Call Game main activity");
		String mainActivity = getString(CommUtils.getResString(getPackageName(),
				"glib_game_info_main_activity"));
		CommUtils.gotoActivity(this, mainActivity);
		// The guard keeps finish from being called again on an activity that is already finishing.
		if (!isFinishing()) {
			finish();
		}
		Log.i("GLib", " after Call Game main activity");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		android.util.Log.i("GLib.GLibStartActivity.onCreate.startTime",
				String.valueOf(System.currentTimeMillis()));

		/**
		 * 判断是否重复启动GAME方法 需要在super.onCreate方法前面调用
		 * */
		android.util.Log.e("GLib", "getActivityNum()" + getActivityNum());
		if (getActivityNum() > 1) {
			reduplicated = true;
		}
		super.onCreate(savedInstanceState);
		android.util.Log.e("GLib", "INIT_FLAG" + initFlag);
		if (reduplicated && initFlag != 0) {
			android.util.Log
					.d("Clover",
							"Warning!Reduplicate game activity was detected.Activity will finish immediately.");
			finish();
		} else {
			android.util.Log.v("GLib", "GLibStartActivity onCreate");
			// Window features have to be requested before setContentView, which is called further
			// down.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			this.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			logoView = new ImageView(this);
			logoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			logoView.setAdjustViewBounds(true);
			logoView.setScaleType(ImageView.ScaleType.FIT_XY);
			setContentView(logoView);
			handler = new Handler();

			logoQueue = new LinkedList<String>();
			logoQueue.addLast("glibres/glib_logo_pub.png");
			logoQueue.addLast("glibres/glib_logo_sp.png");
			logoQueue.addLast("glibres/glib_logo_cp.png");
			android.util.Log.v("GLib", "GLib Config will be called");
			/** Load Config **/
			ConfigLoader.getInstance().load(this);
			android.util.Log.v("GLib", "GLib init will be called");
			/** GLib Init **/
			GLib.init(this);
			android.util.Log.v("GLib", "GLib init has been called");
			showNextLogo();
			android.util.Log.v("GLib", "GLib show next logo called");
			// Set after the logo chain starts. If every asset fails, the game activity has already
			// been started and this one finished by this point.
			initFlag = 1;

			android.util.Log.i("GLib.GLibStartActivity.onCreate.endTime",
					String.valueOf(System.currentTimeMillis()));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		android.util.Log.v("GLib", "GLibStartActivity onDestroy");
	}
}
