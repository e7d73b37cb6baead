/*
 * Drives MainActivity under Robolectric. Each test starts a fresh home screen and waits for its
 * first list load. The tests cover the hot list and tab backgrounds, a failed reload, the category
 * and row intents, and the two-press back exit. The expected titles and counts are the content of
 * the test pages served for HOST.
 */
package com.lormetro.gexing.shuoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lormetro.gexing.shuoshuo.image.PostAdapter;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	public static final String HOST = "http://www.shuoshuokong.com";

	MainActivity home;
	ListView list;

	@Before
	public void startHome() throws InterruptedException {
		// isExitPending is static and outlives the activity, so an armed back press from an
		// earlier test would make the first press here exit.
		MainActivity.isExitPending = false;
		home = Robolectric.setupActivity(MainActivity.class);
		list = (ListView) home.findViewById(R.id.xxkpListView);
		// The dialog closing marks the end of the first background load.
		Looping.idleUntil(() -> !home.progressDialog.isShowing());
	}

	/**
	 * Returns the drawable resource the tab's background was inflated from, which tells a selected
	 * tab (block_app_white) from an unselected one (block_app_white_no).
	 */
	static int background(Button tab) {
		return shadowOf(tab.getBackground()).getCreatedFromResId();
	}

	@Test
	public void homeListShowsHotPageAndHotTabReloadsIt() throws InterruptedException {
		assertEquals(3, list.getAdapter().getCount());
		// Position 1 is the second of the three rows.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("一句话心情说说", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("今天的心情，就用一句话来说。",
				((TextView) row.findViewById(R.id.summary)).getText().toString());
		assertEquals(R.drawable.block_app_white, background(home.tabHot));
		assertEquals(R.drawable.block_app_white_no, background(home.tabCharming));

		// A reload shows up as a new adapter instance, so the old one is kept to compare against.
		PostAdapter before = home.adapter;
		home.tabHot.performClick();
		Looping.idleUntil(() -> home.adapter != before);
		assertEquals(3, home.adapter.getCount());
	}

	@Test
	public void failedLoadToastsAndKeepsTheOldList() throws InterruptedException {
		PostAdapter before = home.adapter;
		String port = System.getProperty("http.proxyPort");
		// Pointing the proxy at port 1, where nothing answers, makes the next load fail. The old
		// value is restored in finally so that later tests load normally.
		System.setProperty("http.proxyPort", "1");
		try {
			home.tabHot.performClick();
			Looping.idleUntil(() -> !home.progressDialog.isShowing());
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		assertEquals("加载失败，请检查网络！", ShadowToast.getTextOfLatestToast());
		// The failed load must leave the same adapter object, with its three rows, in place.
		assertSame(before, home.adapter);
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void listPageWithShortDlIsDropped() {
		// fetchItems is called directly on the test thread, and it must give null for this page
		// rather than a partial list.
		assertNull(home.fetchItems(HOST + "/shanggan/list_1_3.html"));
	}

	@Test
	public void categoryTabsOpenOneActivity() {
		// The three arrays are parallel, so index i of each belongs to the same tab. The URL extra
		// holds only the prefix, with no page number.
		int[] tabs = { R.id.xxkpQuestions, R.id.xxkpNews, R.id.xxkpPlanets, R.id.xxkpAuthor,
				R.id.xxkpLove, R.id.xxkpClassic, R.id.xxkpFunny, R.id.xxkpXfsh, R.id.xxkpWmsh };
		String[] prefixes = { "/tupian/list_10_", "/shanggan/list_1_", "/gexing/list_2_",
				"/xinqing/list_3_", "/aiqing/list_4_", "/jingdian/list_5_", "/gaoxiao/list_6_",
				"/f/xingfu/index_21_", "/f/weimei/index_11_" };
		String[] titles = { "图片说说", "伤感说说", "个性说说", "心情说说", "爱情说说", "经典说说",
				"搞笑说说", "幸福说说", "唯美说说" };
		for (int i = 0; i < tabs.length; i++) {
			home.findViewById(tabs[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent started by its own tab.
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(OneActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(HOST + prefixes[i], intent.getStringExtra("SSK_URL"));
			assertEquals(titles[i], intent.getStringExtra("SSK_TITLE"));
		}
	}

	@Test
	public void rowTapOpensThePost() {
		// Taps the third row (position and id 2) without a view.
		list.performItemClick(null, 2, 2);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("唯美的爱情说说", intent.getStringExtra("TITLE"));
		assertEquals(HOST + "/post/1.html", intent.getStringExtra("HTMLURL"));
	}

	@Test
	public void secondBackWithinTwoSecondsExits() {
		// The first press only shows the toast and arms the exit.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		SecurityManager none = System.getSecurityManager();
		// The second press calls System.exit(0). This manager turns that call into a
		// SecurityException, so the test JVM survives and the status can be checked. The empty
		// checkPermission lets every other operation through, including restoring the old manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
			// Reached only if onKeyDown returned without trying to exit.
			throw new AssertionError("no exit");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(none);
		}
		// finish has been called before the exit.
		assertTrue(home.isFinishing());
	}

	@Test
	public void backAfterTwoSecondsOnlyReArms() throws InterruptedException {
		home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// 2300 ms is past the two-second window, by which time the pending flag must have been
		// cleared.
		Thread.sleep(2300);
		assertFalse(MainActivity.isExitPending);
		// A press after the window arms the exit again instead of exiting.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(MainActivity.isExitPending);
		assertFalse(home.isFinishing());
	}
}
