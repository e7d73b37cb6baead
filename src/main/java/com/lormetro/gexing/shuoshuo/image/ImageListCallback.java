/*
 * Sets a downloaded bitmap only while the view is still tagged with the URL it was requested for.
 * A reused row now showing another item has a different tag and keeps its image.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageListCallback implements ImageCallback {
	
	final ImageListAdapter adapter;
	
	private final String url;

	ImageListCallback(ImageListAdapter adapter,String url) {
		this.adapter = adapter;
		this.url = url;
	}

	@Override
	public void onImageLoaded(ImageView imageView, Bitmap bitmap) {
		if (imageView.getTag() != null && imageView.getTag().equals(url)) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
