package com.lormetro.gexing.shuoshuo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OneItemClickListener implements AdapterView.OnItemClickListener {
	final OneActivity activity;

	OneItemClickListener(OneActivity activity) {
		this.activity = activity;
	}

	// 调用WebActivity
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The footer row comes after the posts and opens nothing.
		if (position >= this.activity.items.size())
			return;

		Intent intent = new Intent();

		// position indexes the items list that OneLoadTask appends to. The host is prefixed to the
		// site-relative link for WebActivity.
		intent.putExtra("TITLE", this.activity.items.get(position).getTitle());
		intent.putExtra("HTMLURL", "http://www.shuoshuokong.com"
				+ this.activity.items.get(position).getLink());
		intent.setClass(this.activity, WebActivity.class);
		this.activity.startActivity(intent);

	}
}
