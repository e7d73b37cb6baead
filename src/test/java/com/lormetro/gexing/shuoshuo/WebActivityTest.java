/*
 * Tests WebActivity, which lists one post's entries. open starts it with the TITLE and HTMLURL
 * extras that a row tap sends, then waits for the load. The tests check how entries and their
 * images are taken from the page, the failed-load toast, and the copy and share dialog. The
 * expected entries are those of the test pages under HOST.
 */
package com.lormetro.gexing.shuoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lormetro.gexing.shuoshuo.image.MenuAdapter;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	static final String HOST = MainActivityTest.HOST;

	/**
	 * The title extra is fixed, whatever path is opened.
	 */
	static WebActivity open(String path) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("TITLE", "伤感说说精选").putExtra("HTMLURL", HOST + path);
		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		Looping.idleUntil(() -> !web.progressDialog.isShowing());
		return web;
	}

	@Test
	public void postListsItsEntriesWithTheirImages() throws InterruptedException {
		WebActivity web = open("/post/1.html");
		ListView list = (ListView) web.findViewById(R.id.gallery_list);
		assertEquals("伤感说说精选", ((TextView) web.findViewById(R.id.dyText)).getText().toString());

		// the heading line is no entry, and the image before the first entry belongs to none
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("1、有些人，一转身就是一辈子。", web.contents.get(0).getTitle());
		assertNull(web.contents.get(0).getImageUrl());
		// Image URLs come out absolute, under HOST.
		assertEquals(HOST + "/img/1.jpg", web.contents.get(1).getImageUrl());
		assertEquals("3、时间会告诉你，谁才是真的在乎你。", web.contents.get(2).getTitle());

		// the row of entry 1, which has no image, is reused for entry 2
		View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
		assertEquals("2、别让过去的悲伤，毁了当下的幸福。",
				((TextView) row.findViewById(R.id.content)).getText().toString());
		ImageView image = (ImageView) row.findViewById(R.id.image);
		assertEquals(View.VISIBLE, image.getVisibility());
		// The image arrives asynchronously. 48 is the width of the served test image.
		Looping.idleUntil(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 48);
	}

	@Test
	public void missingPostToasts() throws InterruptedException {
		WebActivity web = open("/post/nope.html");
		assertEquals("加载失败，请检查网络！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, web.contents.size());
	}

	/**
	 * Taps the row and returns the newest dialog, which is the one the tap opened.
	 */
	static AlertDialog tapEntry(ListView list, int position) {
		list.performItemClick(null, position, position);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void entryDialogCopiesAndShares() throws InterruptedException {
		WebActivity web = open("/post/1.html");
		ListView list = (ListView) web.findViewById(R.id.gallery_list);
		String text = "2、别让过去的悲伤，毁了当下的幸福。";

		AlertDialog dialog = tapEntry(list, 1);
		assertEquals(web.getString(R.string.dialogTitle), shadowOf(dialog).getTitle().toString());
		assertEquals("关闭", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// Item 0 copies the entry's text.
		shadowOf(dialog).clickOnItem(0);
		ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text, clipboard.getText().toString());
		assertEquals("已复制到剪贴板！", ShadowToast.getTextOfLatestToast());

		// Item 1 shares. Entry 2's image URL ends in /img/1.jpg, so the stream is 1.jpg in the
		// app's external files directory, sent with the text.
		shadowOf(tapEntry(list, 1)).clickOnItem(1);
		// The share intent arrives wrapped in a chooser, under EXTRA_INTENT.
		Intent chooser = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpg", share.getType());
		assertEquals(Uri.fromFile(new File(web.getExternalFilesDir(null), "1.jpg")),
				share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

		// Entry 1 has no image, so its share falls back to plain text with no stream.
		shadowOf(tapEntry(list, 0)).clickOnItem(1);
		share = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertFalse(share.hasExtra(Intent.EXTRA_STREAM));
		assertEquals("1、有些人，一转身就是一辈子。", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void menuPositionOutOfRangeDoesNothing() throws InterruptedException {
		WebActivity web = open("/post/1.html");
		MenuAdapter menu = new MenuAdapter(web);
		menu.addItem("复制说说", null, 1);
		menu.addItem("分享图片", null, 2);
		// Positions outside the two items, whether above or below, give type -1.
		assertEquals(-1, menu.getItemType(2));
		assertEquals(-1, menu.getItemType(-1));

		// A click at position 2, past the last item, must neither start anything nor toast.
		new ShareClickListener(web, menu, 1).onClick(null, 2);
		assertNull(shadowOf(web).getNextStartedActivity());
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
