/*
 * Relays splash ad callbacks to RSplashActivity: dismissal goes through the focus check in
 * tryJumpToMain, failure jumps straight away, and present and click are only logged.
 */
package com.lormetro.gexing.shuoshuo;

import android.util.Log;

import com.baidu.mobads.SplashAdListener;

/**
 * 广告显示侦听器 
 */
class SplashListener implements SplashAdListener {

	final RSplashActivity activity;

	SplashListener(RSplashActivity activity) {
		this.activity = activity;
	}

	public void onAdDismissed() {
		Log.i("RSplashActivity", "onAdDismissed");
		activity.tryJumpToMain(); // 跳转至应用主界面
	}

	public void onAdFailed(String reason) {
		Log.i("RSplashActivity", "onAdFailed");
		activity.jumpToMain();
	}

	public void onAdPresent() {
		Log.i("RSplashActivity", "onAdPresent");
	}

	public void onAdClick() {
		Log.i("RSplashActivity", "onAdClick");
	}
}
