/*
 * Holds a post row's image, title and summary views so they are found only once.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.widget.ImageView;
import android.widget.TextView;

class PostViewHolder {
	
	final PostAdapter adapter;
	
	ImageView image;

	TextView title;

	TextView summary;
	
	PostViewHolder(PostAdapter adapter) {
		this.adapter = adapter;
	}
}
