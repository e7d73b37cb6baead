/*
 * Loads the list content off the UI thread and then binds it to the gallery list. A progress
 * dialog is shown before the work starts and dismissed when it ends. On success the parsed items,
 * the list view and a new ImageListAdapter are stored back on the activity so the other handlers
 * can reach them.
 */
package com.lormetro.gexing.shuoshuo;

import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.Toast;

import com.lormetro.gexing.shuoshuo.image.ImageListAdapter;

import java.util.List;

class LoadTask extends AsyncTask {

	final WebActivity activity;

	LoadTask(WebActivity activity) {
		this.activity = activity;
	}

	protected List fetchItems(Void... params) {
		return activity.parseContents(activity.url);
	}

	/**
	 * A null list counts as a load failure and only shows a toast, leaving the activity's contents
	 * and list untouched.
	 */
	protected void showItems(List items) {
		activity.progressDialog.dismiss();

		if (items == null) {

			Toast.makeText(activity, "加载失败，请检查网络！", Toast.LENGTH_SHORT).show();
		} else {
			activity.contents = items;
			activity.listView = (ListView) activity
					.findViewById(R.id.gallery_list);
			activity.display = new ImageListAdapter(activity, activity.contents);
			activity.listView.setAdapter(activity.display);
			activity.listView
					.setOnItemClickListener(new ItemClickListener(this));
		}
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog.show();
		activity.progressDialog.setMessage("加载中,请稍后...");
		activity.progressDialog.setCancelable(false);

	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchItems();
	}

	@Override
	protected void onPostExecute(Object items) {
		showItems((List) items);
	}
}
