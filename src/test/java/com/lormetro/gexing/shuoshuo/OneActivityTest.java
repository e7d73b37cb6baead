/*
 * Tests OneActivity's paged category list. open starts it with a URL prefix and a title, as
 * MainActivity's tabs do, and waits for the first page. The tests then load more pages, tap rows
 * and the footer, and check that the footer goes after page ten. They also check that failed loads
 * toast and can be retried.
 */
package com.lormetro.gexing.shuoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lormetro.gexing.shuoshuo.image.Post;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OneActivityTest {

	/**
	 * The title extra is always 伤感说说, whatever prefix is passed.
	 */
	static OneActivity open(String prefix) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneActivity.class)
				.putExtra("SSK_URL", MainActivityTest.HOST + prefix)
				.putExtra("SSK_TITLE", "伤感说说");
		OneActivity one = Robolectric.buildActivity(OneActivity.class, intent).setup().get();
		Looping.idleUntil(() -> !one.progressDialog.isShowing());
		return one;
	}

	@Test
	public void categoryListLoadsMoreUntilPageTen() throws InterruptedException {
		OneActivity one = open("/shanggan/list_1_");
		ListView list = (ListView) one.findViewById(R.id.xxkpListView);
		assertEquals("伤感说说", ((TextView) one.findViewById(R.id.dyText)).getText().toString());
		// The first page holds two posts, and the single footer is the load-more view.
		assertEquals(2, one.adapter.getCount());
		assertEquals(1, list.getFooterViewsCount());

		// page 2 is fetched at once, and the list is laid out before the main thread shows it
		list.layout(0, 0, 480, 800);
		// Running each task on the calling thread makes page 2 download inside performClick
		// itself.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		one.moreButton.performClick();
		list.layout(0, 0, 480, 600);
		Looping.idleUntil(() -> !one.progressDialog.isShowing());
		assertEquals(2, one.page);
		// Page 2 appends one post at index 2, after the two from page 1.
		assertEquals(3, one.adapter.getCount());
		assertEquals("伤感说说第二页", one.items.get(2).getTitle());

		list.performItemClick(null, 2, 2);
		Intent post = shadowOf(one).getNextStartedActivity();
		assertEquals(MainActivityTest.HOST + "/post/2.html", post.getStringExtra("HTMLURL"));
		// The footer sits at position 3, after the three posts, and a tap on it opens nothing.
		list.performItemClick(one.footerView, 3, 3);
		assertNull(shadowOf(one).getNextStartedActivity());

		// pages 3 to 10 come back as page 2 did
		for (one.page = 3; one.page <= 10; one.page++) {
			new OneLoadTask(one).showPage(new ArrayList<Post>());
		}
		assertEquals(0, list.getFooterViewsCount());
	}

	@Test
	public void missingPageToasts() throws InterruptedException {
		// A prefix the test site does not serve.
		OneActivity one = open("/nope/list_");
		assertEquals("加载失败，请检查网络！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, one.adapter.getCount());

		// a failed load-more can be tried again
		OneActivity pictures = open("/tupian/list_10_");
		pictures.moreButton.performClick();
		Looping.idleUntil(() -> !pictures.progressDialog.isShowing());
		assertEquals(1, pictures.page);
		assertEquals(View.VISIBLE, pictures.moreButton.getVisibility());
		assertEquals(View.GONE, pictures.footerLoading.getVisibility());
	}
}
