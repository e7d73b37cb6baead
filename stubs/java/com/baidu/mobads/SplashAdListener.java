/*
 * Stand-in for the ad SDK's splash listener, so that the app builds and runs without the SDK.
 */
package com.baidu.mobads;

public interface SplashAdListener {
	void onAdDismissed();

	void onAdFailed(String reason);

	void onAdPresent();

	void onAdClick();
}
