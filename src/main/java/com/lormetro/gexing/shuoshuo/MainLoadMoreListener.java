/*
 * Load-more handler for the home list: swaps the footer button for the loading row, bumps the
 * activity's page and starts a new MainLoadTask.
 */
package com.lormetro.gexing.shuoshuo;

import android.view.View;

/**
 * 获取更多 
 */
class MainLoadMoreListener implements View.OnClickListener {
	final MainActivity activity;

	MainLoadMoreListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.moreButton.setVisibility(View.GONE);
		this.activity.footerLoading.setVisibility(View.VISIBLE);
		this.activity.page++;

		new MainLoadTask(this.activity).execute();
	}
}
