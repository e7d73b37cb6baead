/*
 * Loads posts for MainActivity off the main thread. onPreExecute shows the modal progress dialog,
 * doInBackground calls fetchItems with the activity's url, and onPostExecute passes the result to
 * showItems. showItems dismisses the dialog and either shows a failure toast or rebuilds the list,
 * writing the activity's items, listView, adapter and footer state.
 */
package com.lormetro.gexing.shuoshuo;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.lormetro.gexing.shuoshuo.image.Post;
import com.lormetro.gexing.shuoshuo.image.PostAdapter;

import java.util.List;

/**
 * 加载 
 */
class MainLoadTask extends AsyncTask<Void, Integer, List<Post>> {
	final MainActivity activity;

	MainLoadTask(MainActivity activity) {
		this.activity = activity;
	}

	protected List<Post> loadItems(Void... params) {
		return this.activity.fetchItems(this.activity.url);
	}

	/**
	 * A null result means fetchItems failed, and the list already shown stays as it was.
	 */
	protected void showItems(List<Post> items) {
		this.activity.progressDialog.dismiss();
		if (items == null) {
			Toast.makeText(this.activity, "加载失败，请检查网络！",
					Toast.LENGTH_SHORT).show();
		} else {
			// The list is replaced, not appended to, and a new adapter is built on each load.
			this.activity.items = items;
			this.activity.highlightTab(this.activity.currentTab);
			this.activity.listView = (ListView) this.activity
					.findViewById(R.id.xxkpListView);
			this.activity.adapter = new PostAdapter(this.activity,
					this.activity.items);
			this.activity.listView.setAdapter(this.activity.adapter);
			
			// Hot, happiness and charming get no footer; every other tab gets it with the button
			// shown and the loading row hidden.
			if (this.activity.currentTab == this.activity.tabHot || this.activity.currentTab == this.activity.tabHappiness || this.activity.currentTab == this.activity.tabCharming) {
				this.activity.listView.removeFooterView(this.activity.footerView);
			} else {
				this.activity.listView.addFooterView(this.activity.footerView);
				this.activity.moreButton.setVisibility(View.VISIBLE);
				this.activity.footerLoading.setVisibility(View.GONE);
			}

			// A new listener bound to this task is set each time; it reads items from the activity
			// at click time.
			this.activity.listView
					.setOnItemClickListener(new MainItemClickListener(this));	
		}
	}

	@Override
	protected List<Post> doInBackground(Void... params) {
		return loadItems(params);
	}

	@Override
	protected void onPostExecute(List<Post> result) {
		showItems(result);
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
