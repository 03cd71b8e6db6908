/*
 * Stand-in for the AdView ad SDK's banner stream (an ad service, not rebuilt here): a plain view
 * that shows no ads, so it has nothing to call back; setClosed(true) hides it.
 */
package com.kyview;

import android.content.Context;
import android.view.View;

import com.kyview.interfaces.AdViewInterface;

public class AdViewStream extends View {

	public AdViewStream(Context context, String appId) {
		super(context);
	}

	public void setAdViewInterface(AdViewInterface adViewInterface) {}

	public void setClosed(boolean closed) {
		setVisibility(closed ? View.GONE : View.VISIBLE);
	}
}
