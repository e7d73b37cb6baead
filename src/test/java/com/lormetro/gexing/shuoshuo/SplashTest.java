/*
 * Checks when RSplashActivity jumps to MainActivity. With the stub SplashAd, which always reports
 * failure, setup alone must start MainActivity and finish the splash. A dismissed ad jumps at once
 * only when the window has focus. Otherwise it sets pendingJump, and the jump happens in the
 * restart.
 */
package com.lormetro.gexing.shuoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void failedAdJumpsToMainAtOnce() {
		RSplashActivity splash = Robolectric.setupActivity(RSplashActivity.class);

		assertNotNull(splash.findViewById(R.id.rsplashlayout));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void dismissedAdJumpsWithFocusElseOnRestart() {
		ActivityController<RSplashActivity> controller = Robolectric
				.buildActivity(RSplashActivity.class).setup();
		RSplashActivity splash = controller.get();
		// Drains the intent started by the stub's failure, so that later asserts see only the
		// listener's intents.
		shadowOf(splash).getNextStartedActivity();
		// Built directly, so onAdDismissed can be called without an ad SDK.
		SplashListener listener = new SplashListener(splash);

		assertFalse(splash.hasWindowFocus());
		listener.onAdDismissed();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.pendingJump);
		controller.pause().stop().restart();
		assertEquals(MainActivity.class.getName(), shadowOf(splash)
				.getNextStartedActivity().getComponent().getClassName());

		// Clears the flag, then gives the window focus. The next dismissal must then jump at once
		// and leave pendingJump false.
		splash.pendingJump = false;
		controller.start().resume().windowFocusChanged(true);
		listener.onAdDismissed();
		assertNotNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.pendingJump);
	}
}
