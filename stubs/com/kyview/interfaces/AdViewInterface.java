/*
 * Stand-in for the AdView ad SDK's banner callbacks (an ad service, not rebuilt here).
 */
package com.kyview.interfaces;

public interface AdViewInterface {

	void onClickAd();

	void onDisplayAd();

	void onClosedAd();
}
