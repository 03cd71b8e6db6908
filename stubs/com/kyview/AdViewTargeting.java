/*
 * Stand-in for the AdView ad SDK's targeting settings (an ad service, not rebuilt here): with no
 * ads to target, the modes are taken and left unused.
 */
package com.kyview;

public class AdViewTargeting {

	public enum InstlSwitcher {
		CANCLOSED
	}

	public enum BannerSwitcher {
		CANCLOSED
	}

	public static void setInstlSwitcherMode(InstlSwitcher mode) {}

	public static void setBannerSwitcherMode(BannerSwitcher mode) {}

	public static void setAdChinaView(int value) {}
}
