package com.lormetro.gexing.shuoshuo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Looks in three places in order. First the soft-referenced memory cache keyed by full URL, then
 * the file cached under its name, then a background download.
 */
public class ImageLoader {

	Map cache = null;
	ImageStorage storage;
	private ExecutorService executor = null;

	public ImageLoader(Context context) {
		// DownloadThread fills it from the pool threads while getView reads it on the UI thread.
		cache = Collections.synchronizedMap(new HashMap());
		storage = new ImageStorage(context);
	}

	public Bitmap loadImage(ImageView imageView, String imageUrl,
			ImageCallback imageCallback) {

		String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);

		String tempPath = storage.getCacheDirectory() + "/" + fileName;

		if (cache.containsKey(imageUrl)) {
			Bitmap image = ((SoftReference<Bitmap>) cache.get(imageUrl)).get();
			// If the soft reference was cleared, the lookup falls through to the disk check.
			if (image != null) {
				Log.i("ImageLoader", "cache exists " + fileName);
				return image;
			}
		}

		if (storage.isFileCached(fileName)) {
			Log.i("ImageLoader", "file exists " + fileName);
			Bitmap bitmap = BitmapFactory.decodeFile(tempPath);
			cache.put(imageUrl, new SoftReference(bitmap));
			return bitmap;
		} else {
			if (imageUrl != null && !imageUrl.equals("")) {
				if (executor == null) {
					// The pool is created on the first download and reused afterwards, with at
					// most 10 downloads at once. Its threads end after 5 idle seconds, so a
					// loader left behind with its adapter keeps none alive.
					executor = Executors.newFixedThreadPool(10);
					((ThreadPoolExecutor) executor).setKeepAliveTime(5, TimeUnit.SECONDS);
					((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
				}

				Handler handler = new ImageHandler(this,imageCallback, imageView);
				Thread downloadThread = new DownloadThread(this,imageUrl, tempPath, handler);
				executor.execute(downloadThread);
			}
			// Null means the image is not ready yet; the callback delivers it later.
			return null;
		}

	}

}
