/*
 * Receives a downloaded bitmap together with the image view it was requested for.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageCallback {
	public void onImageLoaded(ImageView imageView, Bitmap bitmap); 
}
