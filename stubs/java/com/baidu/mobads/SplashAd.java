/*
 * Stand-in for the ad SDK's splash ad: the SDK is not rebuilt here. It shows no ad and tells the
 * listener onAdFailed on the main thread, as the SDK does when no ad can be had.
 */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

	public enum SplashType {
		REAL_TIME
	}

	/**
	 * Ignores every argument except listener, unlike the SDK, which shows its ad in container.
	 */
	public SplashAd(Context context, ViewGroup container,
			final SplashAdListener listener, String adPlaceId,
			boolean canClick, SplashType type) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailed("no ad");
			}
		});
	}
}
