package com.lormetro.gexing.shuoshuo;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.lormetro.gexing.shuoshuo.image.Post;

import java.util.List;

class OneLoadTask extends AsyncTask<Void, Integer, List<Post>> {
	final OneActivity activity;

	OneLoadTask(OneActivity activity) {
		this.activity = activity;
	}

	protected List<Post> loadPage(Void... params) {
		// Prefix "list_1_" with page 2 gives "list_1_2.html".
		return this.activity.fetchItems(this.activity.url
				+ this.activity.page
				+ ".html");
	}

	protected void showPage(List<Post> items) {
		this.activity.progressDialog.dismiss();
		if (items == null) {
			Toast.makeText(this.activity, "加载失败，请检查网络！",
					Toast.LENGTH_SHORT).show();
			// A failed load-more gives the page back and shows the button again, so it can be
			// retried.
			if (this.activity.page > 1)
				this.activity.page--;
			this.activity.moreButton.setVisibility(View.VISIBLE);
			this.activity.footerLoading.setVisibility(View.GONE);
		} else {
			// While page is below maxPage (10) the load-more button is shown again. When page
			// reaches 10 the footer is removed.
			if (this.activity.page < this.activity.maxPage) {
				if (this.activity.listView.getFooterViewsCount() == 0)
					this.activity.listView
							.addFooterView(this.activity.footerView);
				this.activity.moreButton.setVisibility(View.VISIBLE);
				this.activity.footerLoading.setVisibility(View.GONE);
			} else if (this.activity.page == this.activity.maxPage) {
				this.activity.listView
						.removeFooterView(this.activity.footerView);
			}

			// The new posts join the adapter's list here on the main thread, then the list is told.
			this.activity.items.addAll(items);
			this.activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected List<Post> doInBackground(Void... params) {
		return loadPage(params);
	}

	@Override
	protected void onPostExecute(List<Post> result) {
		showPage(result);
	}


	// 加载中
	@Override
	protected void onPreExecute() {
		// 显示一个圆圈进度 
		activity.progressDialog.show();
		activity.progressDialog.setMessage("加载中,请稍后...");
		activity.progressDialog.setCancelable(false);
	}
}
