/*
 * Holds a row's image and title views so getView looks them up only once.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.widget.ImageView;
import android.widget.TextView;

class ImageListViewHolder {
	
	final ImageListAdapter adapter;
	
	ImageView image;

	TextView title;

	ImageListViewHolder(ImageListAdapter adapter) {
		this.adapter = adapter;
	}

}
