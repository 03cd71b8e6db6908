/*
 * Stand-in for the AdView ad SDK's targeting settings (an ad service, not rebuilt here): it keeps
 * the modes it is given.
 */
package com.kyview;

public class AdViewTargeting {

	public enum InstlSwitcher {
		CANCLOSED
	}

	public enum BannerSwitcher {
		CANCLOSED
	}

	private static InstlSwitcher instlSwitcherMode;
	private static BannerSwitcher bannerSwitcherMode;
	private static int adChinaView;

	public static void setInstlSwitcherMode(InstlSwitcher mode) {
		instlSwitcherMode = mode;
	}

	public static void setBannerSwitcherMode(BannerSwitcher mode) {
		bannerSwitcherMode = mode;
	}

	public static void setAdChinaView(int value) {
		adChinaView = value;
	}
}
