/*
 * Binds Post items to rows with a title, a summary and an image. Images load as in
 * ImageListAdapter: a placeholder first, the URL as the view's tag, then either a cached bitmap or
 * a download whose callback checks the tag. Unlike that adapter it never changes the image's
 * visibility, so rows without a URL show the placeholder.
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

public class PostAdapter extends BaseAdapter {

	private List items;
	private Context context;

	private ImageLoader imageLoader;

	public PostAdapter(Context context, List items) {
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
		PostViewHolder holder;
		if (convertView == null) {
			holder = new PostViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.post_list_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.summary = (TextView) convertView.findViewById(R.id.summary);
			convertView.setTag(holder);
		} else {
			holder = (PostViewHolder) convertView.getTag();
		}

		Post post = (Post) items.get(position);
		holder.title.setText(post.getTitle());
		holder.summary.setText(post.getSummary());
		// Setting the tag before loadImage lets PostImageCallback drop a late bitmap meant for an
		// earlier item in this reused row.
		holder.image.setTag(post.getImageUrl());
		holder.image.setImageResource(R.drawable.loading_bg);

		if (post.getImageUrl() != null && !post.getImageUrl().equals("")) {
			// A non-null result came from memory or disk and is shown at once. A null result means
			// a download was queued.
			Bitmap bitmap = imageLoader.loadImage(holder.image,
					post.getImageUrl(), new PostImageCallback(this,post.getImageUrl()));
			if (bitmap != null)
				holder.image.setImageBitmap(bitmap);
		}

		return convertView;
	}

}
