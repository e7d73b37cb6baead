/*
 * Forwards a tap on a list row to the activity held by the loading task, which opens the action
 * menu for that row's position.
 */
package com.lormetro.gexing.shuoshuo;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final LoadTask task;

	ItemClickListener(LoadTask task) {
		this.task = task;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		task.activity.showActionMenu(position);

	}
}
