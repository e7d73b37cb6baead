/*
 * Binds a list of Post items to rows holding a title and an image. Each bind resets the image to a
 * placeholder and tags the view with the row's URL. The ImageLoader then returns a bitmap it
 * already has, or starts a download whose callback applies only if the tag still matches.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormetro.gexing.shuoshuo.R;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {

	private List items;
	private Context context;

	private ImageLoader imageLoader;

	public ImageListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;

		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageListViewHolder holder;
		// Rows are inflated once and reused, and the holder kept in the tag spares repeated view
		// lookups.
		if (convertView == null) {
			holder = new ImageListViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.image_list_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.title = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(holder);
		} else {
			holder = (ImageListViewHolder) convertView.getTag();
		}

		Post post = (Post) items.get(position);
		holder.title.setText(post.getTitle());
		// The tag is set before loading so that ImageListCallback ignores a late download meant
		// for an earlier item of this reused row.
		holder.image.setTag(post.getImageUrl());
		holder.image.setImageResource(R.drawable.loading_bg);

		if (post.getImageUrl() != null && !post.getImageUrl().equals("")) {
			// A recycled row may have been hidden for an entry without an image.
			holder.image.setVisibility(View.VISIBLE);
			// A bitmap comes back at once from memory or disk. A null result means a download was
			// queued, and the callback will set the image later.
			Bitmap bitmap = imageLoader.loadImage(holder.image,
					post.getImageUrl(), new ImageListCallback(this,post.getImageUrl()));
			if (bitmap != null)
				holder.image.setImageBitmap(bitmap);
		} else if (holder.image.getTag() == null) {
			holder.image.setVisibility(View.GONE);
		}

		return convertView;
	}

}
