/*
 * Prints which activity the splash screen starts, then the title and summary of every home row. It
 * asserts nothing and gives a manual look at what the app actually loads.
 */
package com.lormetro.gexing.shuoshuo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, under Robolectric: RSplashActivity, then the activity it
 * starts, and prints the home list once it has loaded. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		RSplashActivity splash = Robolectric.setupActivity(RSplashActivity.class);
		// Robolectric records started intents instead of running them, so the splash's intent is
		// taken here and used to build MainActivity.
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash started " + next.getComponent().getClassName());
		MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ListView list = (ListView) home.findViewById(R.id.xxkpListView);
		// The progress dialog closes when the background load has come back, so counting rows
		// before that would miss them.
		Looping.idleUntil(() -> !home.progressDialog.isShowing());
		System.out.println("home screen: " + list.getCount() + " rows");
		for (int i = 0; i < list.getCount(); i++) {
			// With a null convertView, each row is freshly inflated, so rows that are laid out off
			// screen are printed as well.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(R.id.title)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.summary)).getText());
		}
	}
}
