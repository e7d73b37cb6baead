/*
 * Runs one image download on a pool thread. The stream is decoded to a bitmap, which is put in the
 * loader's memory cache as a soft reference, written to disk at the given path, and handed to the
 * handler with message code 111.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

class DownloadThread extends Thread {

	final ImageLoader loader;
	private final String url;
	private final String path;
	private final Handler handler;

	DownloadThread(ImageLoader loader, String url, String path, Handler handler) {
		this.loader = loader;
		this.url = url;
		this.path = path;
		this.handler = handler;
	}

	@Override
	public void run() {
		Log.i("ImageLoader", Thread.currentThread().getName() + " is running");
		InputStream input = ImageDownloader.getInstance().download(url);
		Bitmap bitmap = BitmapFactory.decodeStream(input);
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
			}
		}
		// When decoding gives no bitmap, nothing is cached or saved and no message is sent, so the
		// row keeps its placeholder.
		if (bitmap != null) {
			loader.cache.put(url, new SoftReference<Bitmap>(bitmap));
			loader.storage.saveBitmap(path, bitmap);
			Message message = new Message();
			message.what = 111;
			message.obj = bitmap;
			handler.sendMessage(message);
		}
	}
}
