/*
 * Applies a finished download to the image view only while its tag still equals the requested URL,
 * so recycled rows do not show another item's picture.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

class PostImageCallback implements ImageCallback{
	
	final PostAdapter adapter;
	
	private final String url;
	
	PostImageCallback(PostAdapter adapter,String url) {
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
