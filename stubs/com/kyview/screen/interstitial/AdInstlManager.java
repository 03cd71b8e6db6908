/*
 * Stand-in for the AdView ad SDK's interstitial manager (an ad service, not rebuilt here): there
 * is no ad service, so a request reports that no ad was received.
 */
package com.kyview.screen.interstitial;

import android.content.Context;

import com.kyview.interfaces.AdInstlInterface;

public class AdInstlManager {

	private AdInstlInterface adInstlInterface;

	public AdInstlManager(Context context, String appId) {
	}

	public void setAdViewInterface(AdInstlInterface adInstlInterface) {
		this.adInstlInterface = adInstlInterface;
	}

	public void requestAndshow() {
		if (adInstlInterface != null) {
			adInstlInterface.onReceivedAdFailed("no ad service in this stand-in");
		}
	}
}
