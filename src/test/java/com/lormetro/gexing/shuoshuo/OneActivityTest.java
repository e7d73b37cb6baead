package com.lormetro.gexing.shuoshuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OneActivityTest {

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
		assertEquals(2, one.adapter.getCount());
		assertEquals(1, list.getFooterViewsCount());

		one.moreButton.performClick();
		Looping.idleUntil(() -> !one.progressDialog.isShowing());
		assertEquals(2, one.page);
		assertEquals(3, one.adapter.getCount());
		assertEquals("伤感说说第二页", one.items.get(2).getTitle());

		list.performItemClick(null, 2, 2);
		Intent post = shadowOf(one).getNextStartedActivity();
		assertEquals(MainActivityTest.HOST + "/post/2.html", post.getStringExtra("HTMLURL"));

		// pages 3 to 10 come back as page 2 did
		for (one.page = 3; one.page <= 10; one.page++) {
			new OneLoadTask(one).showPage(one.items);
		}
		assertEquals(0, list.getFooterViewsCount());
	}

	@Test
	public void missingPageToasts() throws InterruptedException {
		OneActivity one = open("/nope/list_");
		assertEquals("加载失败，请检查网络！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, one.adapter.getCount());
	}
}
