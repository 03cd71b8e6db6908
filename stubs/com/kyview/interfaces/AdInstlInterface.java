/*
 * Stand-in for the AdView ad SDK's interstitial callbacks (an ad service, not rebuilt here).
 */
package com.kyview.interfaces;

import android.view.View;

public interface AdInstlInterface {

	void onAdDismiss();

	void onClickAd();

	void onDisplayAd();

	void onReceivedAd(int width, View view);

	void onReceivedAdFailed(String message);
}
