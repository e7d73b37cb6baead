package com.lormetro.gexing.shuoshuo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lormetro.gexing.shuoshuo.image.Post;
import com.lormetro.gexing.shuoshuo.image.PostAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * OneActivity 分类说说列表
 */
public class OneActivity extends Activity {

	ListView listView;
	PostAdapter adapter;
	List<Post> items = new ArrayList<Post>();
	ProgressDialog progressDialog;

	LinearLayout footerView;
	LinearLayout footerLoading;
	Button moreButton;
	// 列表页地址前缀
	String url;
	// 最大页数
	int maxPage = 10;
	int page = 1;

	// 解析一页，结果由 OneLoadTask 追加到 items 中
	final List<Post> fetchItems(String url) {
		// It runs on the background thread, so it builds a new list and leaves items alone.
		// OneLoadTask.onPostExecute appends that list to items on the main thread. On failure it
		// returns null and the posts parsed before the exception are dropped.
		List<Post> posts = new ArrayList<Post>();
		try {
			Document doc = Jsoup.connect(url).get();

			Elements entries = doc.select("div.ymwz-c").select("dl");

			for (int i = 0; i < entries.size(); i++) {
				Element dl = entries.get(i);

				Post post = new Post();

				post.setImageUrl("http://www.shuoshuokong.com"
						+ dl.select("img").get(0).attr("src"));
				Element a = dl.select("a").get(0);
				post.setTitle(a.attr("title"));
				post.setLink(a.attr("href"));
				post.setSummary(dl.select("dd").get(2).text());

				posts.add(post);
			}
			return posts;
		} catch (Exception e) {
		}
		return null;
	}

	private void bindViews() {
		listView = (ListView) findViewById(R.id.xxkpListView);
		// The adapter holds this very list, which OneLoadTask appends to. Replacing items with a
		// new list would leave the adapter showing stale data.
		adapter = new PostAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OneItemClickListener(this));
	}

	private void initFooter() {

		LayoutInflater inflater = LayoutInflater.from(this);

		footerView = (LinearLayout) inflater.inflate(R.layout.listrow_footer,
				null);

		footerLoading = (LinearLayout) footerView
				.findViewById(R.id.footerLoading);

		moreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
		moreButton.setOnClickListener(new OneLoadMoreListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.one);
		// This is the prefix that OneLoadTask joins with page and ".html" on every load.
		url = getIntent().getStringExtra("SSK_URL");
		TextView titleText = (TextView) findViewById(R.id.dyText);
		titleText.setText(getIntent().getStringExtra("SSK_TITLE"));
		progressDialog = new ProgressDialog(this);
		// 点击对话框外部不取消
		progressDialog.setCanceledOnTouchOutside(false);

		bindViews();
		initFooter();

		// bindViews must run first, since OneLoadTask adds the footer to listView and notifies
		// adapter.
		new OneLoadTask(OneActivity.this).execute();
	}

}
