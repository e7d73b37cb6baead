/*
 * Load-more handler for OneActivity: hides the button, shows the loading row and advances page
 * before starting OneLoadTask, so the new url uses the next page number.
 */
package com.lormetro.gexing.shuoshuo;

import android.view.View;

class OneLoadMoreListener implements View.OnClickListener {
	final OneActivity activity;

	OneLoadMoreListener(OneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.moreButton.setVisibility(View.GONE);
		this.activity.footerLoading.setVisibility(View.VISIBLE);
		this.activity.page++;

		new OneLoadTask(this.activity).execute();
	}
}
