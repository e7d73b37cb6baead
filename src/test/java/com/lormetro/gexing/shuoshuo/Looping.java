/*
 * Lets a test wait on work that finishes off the main thread and posts its result back to it.
 */
package com.lormetro.gexing.shuoshuo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a load that went off to a background thread has come back.
 */
public final class Looping {

	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of 20 ms, about ten seconds, each also running whatever the main
		// looper has queued.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (!done.getAsBoolean()) {
			throw new AssertionError("timed out");
		}
	}
}
