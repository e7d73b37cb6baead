/*
 * Splash screen that shows a splash ad and then opens MainActivity. SplashListener calls
 * tryJumpToMain when the ad is dismissed and jumpToMain when it fails.
 */
package com.lormetro.gexing.shuoshuo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.baidu.mobads.SplashAd;

/**
 * RSplashActivity,闪屏页面 
 */

public class RSplashActivity extends Activity {
	public boolean pendingJump = false;

	/**
	 * Jumps only while the window has focus or a jump is already pending. Otherwise it sets
	 * pendingJump, and onRestart retries, when the set flag forces the jump.
	 */
	final void tryJumpToMain() {
		Log.d("RSplashActivity", "this.hasWindowFocus():" + this.hasWindowFocus());

		if (this.hasWindowFocus() || pendingJump) {
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
			finish();
		} else {
			pendingJump = true;
		}
	}

	/**
	 * Unconditional jump, used when the ad fails to load.
	 */
	final void jumpToMain() {
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rsplash);
		// 广告容器
		RelativeLayout rlSplashLayout = (RelativeLayout) findViewById(R.id.rsplashlayout);
		SplashListener listener = new SplashListener(this);
		// 显示闪屏广告
		new SplashAd(this, rlSplashLayout, listener, "debug", true,
				SplashAd.SplashType.REAL_TIME);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Completes a jump that was deferred while the window lacked focus.
		if (pendingJump) {
			tryJumpToMain();
		}
	}

}
