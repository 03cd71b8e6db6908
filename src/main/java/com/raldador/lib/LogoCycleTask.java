/*
 * Runnable that only moves the start activity on to its next logo; whoever schedules it sets the
 * delay.
 */
package com.raldador.lib;

/**
 * 两秒后展示下一个Logo
 */
public class LogoCycleTask implements Runnable {

	private GLibStartActivity activity;

	public LogoCycleTask(GLibStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showNextLogo();
	}
}
