/*
 * Opens WebActivity for a tapped post, passing its title as TITLE and the site host plus its
 * relative link as HTMLURL.
 */
package com.lormetro.gexing.shuoshuo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainLoadTask loadTask;

	MainItemClickListener(MainLoadTask task) {
		this.loadTask = task;
	}

	// 调用WebActivity
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		Intent intent = new Intent();

		// position indexes the activity's items, the same list MainLoadTask gave the adapter, so
		// rows and posts line up.
		intent.putExtra("TITLE", this.loadTask.activity.items.get(position)
				.getTitle());
		intent.putExtra("HTMLURL", "http://www.shuoshuokong.com"
				+ this.loadTask.activity.items.get(position).getLink());
		intent.setClass(this.loadTask.activity, WebActivity.class);
		this.loadTask.activity.startActivity(intent);

	}
}
