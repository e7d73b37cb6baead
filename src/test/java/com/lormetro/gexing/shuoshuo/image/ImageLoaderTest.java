/*
 * Tests where ImageLoader gets a picture from. It first looks for a file in the external files
 * directory, then in memory, and only then downloads, saving the file and showing the image. A
 * view whose URL tag has moved on must not show a late image. Bitmaps are told apart by width: 48
 * for served images, 20 for the one written here.
 */
package com.lormetro.gexing.shuoshuo.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import com.lormetro.gexing.shuoshuo.Looping;
import com.lormetro.gexing.shuoshuo.MainActivity;
import com.lormetro.gexing.shuoshuo.MainActivityTest;
import com.lormetro.gexing.shuoshuo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	static final String HOST = MainActivityTest.HOST;

	static int shownWidth(ImageView image) {
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void listRowImageIsDownloadedSavedAndShown() throws Exception {
		// Marks external storage as mounted before the loader saves its download.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		ListView list = (ListView) home.findViewById(R.id.xxkpListView);
		Looping.idleUntil(() -> list.getChildCount() > 0);
		ImageView image = (ImageView) list.getChildAt(0).findViewById(R.id.image);
		Looping.idleUntil(() -> shownWidth(image) == 48);

		// The file is named after the URL's last path segment.
		File saved = new File(home.getExternalFilesDir(null), "1.jpg");
		assertTrue(saved.exists());
		try (FileInputStream in = new FileInputStream(saved)) {
			// FF D8 is the JPEG start-of-image marker, so the saved bytes are the JPEG itself.
			assertEquals(0xFF, in.read());
			assertEquals(0xD8, in.read());
		}
	}

	@Test
	public void fileThenMemoryCacheServeBeforeAnyDownload() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		File file = new File(activity.getExternalFilesDir(null), "cached.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The URL points nowhere, so only a file lookup by the name cached.jpg can produce
			// this 20-pixel bitmap.
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		ImageLoader loader = new ImageLoader(activity);
		ImageView view = new ImageView(activity);
		String url = HOST + "/nowhere/cached.jpg";

		// With no callback, the file hit is returned at once.
		Bitmap fromFile = loader.loadImage(view, url, null);
		assertEquals(20, fromFile.getWidth());
		assertTrue(file.delete());
		// The file is gone, so getting the same Bitmap object back proves that it came from
		// memory.
		assertSame(fromFile, loader.loadImage(view, url, null));
	}

	@Test
	public void lateImageIsNotShownOnARowThatMovedOn() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ImageLoader loader = new ImageLoader(activity);
		ImageView view = new ImageView(activity);
		String url = HOST + "/img/2.jpg";
		// The tag records which URL the view currently wants.
		view.setTag(url);

		boolean[] delivered = { false };
		// A download gives null at once. The subclass flags the delivery after the normal callback
		// has run.
		assertNull(loader.loadImage(view, url, new PostImageCallback(null, url) {
			@Override
			public void onImageLoaded(ImageView imageView, Bitmap bitmap) {
				super.onImageLoaded(imageView, bitmap);
				delivered[0] = true;
			}
		}));
		// Moves the view on to another URL before the download returns.
		view.setTag(HOST + "/img/3.jpg");
		Looping.idleUntil(() -> delivered[0]);
		// The late bitmap was delivered but not set on the view.
		assertNull(view.getDrawable());

		// the download's pool thread ends once it has been idle
		String thread = ShadowLog.getLogsForTag("ImageLoader").get(0).msg.replace(" is running", "");
		Looping.idleUntil(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getName().equals(thread)));
	}
}
