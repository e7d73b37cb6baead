/*
 * Delivers a finished download to the callback on the thread that created the handler. The loader
 * creates it inside loadImage, so when that runs on the UI thread the callback may update views.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageHandler extends Handler {
	
	final ImageLoader loader;

	private final ImageCallback callback;

	private final ImageView view;

	ImageHandler(ImageLoader loader, ImageCallback callback, ImageView view) {
		this.loader = loader;
		this.callback = callback;
		this.view = view;
	}

	@Override
	public void handleMessage(Message message) {
		// 111 is sent by DownloadThread once a bitmap has been downloaded
		if (message.what == 111 && callback != null) {
			Bitmap bitmap = (Bitmap) message.obj;
			callback.onImageLoaded(view, bitmap);
		}
	}
}
