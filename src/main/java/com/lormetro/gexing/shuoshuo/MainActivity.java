/*
 * Home screen that scrapes a page of posts with Jsoup and shows them in a ListView under a row of
 * ten category tabs. onCreate binds the tabs and builds the footer, then starts a MainLoadTask,
 * which calls fetchItems on a background thread with the current url and writes the posts back
 * into this activity's fields. The hot tab reloads in place, while the other tabs hand a list-page
 * prefix and a title to OneActivity. A back press arms a static flag that ExitResetTask clears
 * after two seconds, and a second press inside that window ends the process.
 */
package com.lormetro.gexing.shuoshuo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.lormetro.gexing.shuoshuo.image.Post;
import com.lormetro.gexing.shuoshuo.image.PostAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MainActivity extends Activity implements View.OnClickListener {

	ListView listView;
	PostAdapter adapter;
	/**
	 * Replaced as a whole by MainLoadTask on each successful load; MainItemClickListener reads it
	 * by row position.
	 */
	List<Post> items = new ArrayList<Post>();
	ProgressDialog progressDialog;

	Button tabHot;
	private Button tabPicture, tabSad, tabPersonality, tabEmotion, tabLove,
			tabClassic, tabFunny;
	Button tabHappiness, tabCharming;
	/**
	 * The tab MainLoadTask highlights after its next successful load; onClick sets it before any
	 * load or hand-off.
	 */
	Button currentTab;

	LinearLayout footerView;
	LinearLayout footerLoading;
	Button moreButton;
	// 热门首页地址
	String url = "http://www.shuoshuokong.com/hot/1/";
	// 最大页数
	private int maxPage = 10;
	int page = 1;
	/**
	 * Static and shared with ExitResetTask, which resets it from the Timer's thread.
	 */
	static Boolean isExitPending = false;

	/**
	 * Fetches the page at url and turns each dl under div.ymwz-c into a Post: the site host plus
	 * the first img src, the title and href of the first anchor, and the text of the third dd. It
	 * runs on MainLoadTask's background thread. Any exception, such as a network error or a dl
	 * with fewer than three dd elements, makes it return null, dropping the posts already parsed;
	 * a page with no matching dl gives an empty list.
	 */
	List<Post> fetchItems(String url) {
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
		} catch (Exception e) {
			posts = null;
		}
		return posts;
	}

	/**
	 * Looks up the ten tab buttons and routes all their clicks to onClick; hot starts as current
	 * to match the initial url. It must run after setContentView and before any highlightTab call,
	 * which touches every tab.
	 */
	private void bindViews() {

		tabHot = (Button) findViewById(R.id.xxkpStories);
		tabPicture = (Button) findViewById(R.id.xxkpQuestions);
		tabSad = (Button) findViewById(R.id.xxkpNews);
		tabPersonality = (Button) findViewById(R.id.xxkpPlanets);
		tabEmotion = (Button) findViewById(R.id.xxkpAuthor);
		tabLove = (Button) findViewById(R.id.xxkpLove);
		tabClassic = (Button) findViewById(R.id.xxkpClassic);
		tabFunny = (Button) findViewById(R.id.xxkpFunny);
		tabHappiness = (Button) findViewById(R.id.xxkpXfsh);
		tabCharming = (Button) findViewById(R.id.xxkpWmsh);

		currentTab = tabHot;

		tabHot.setOnClickListener(this);
		tabPicture.setOnClickListener(this);
		tabSad.setOnClickListener(this);
		tabPersonality.setOnClickListener(this);
		tabEmotion.setOnClickListener(this);
		tabLove.setOnClickListener(this);
		tabClassic.setOnClickListener(this);
		tabFunny.setOnClickListener(this);
		tabHappiness.setOnClickListener(this);
		tabCharming.setOnClickListener(this);
	}

	/**
	 * Resets all ten tabs to the unselected background and then gives only the passed tab the
	 * selected one, so exactly one tab looks active.
	 */
	void highlightTab(Button tab) {
		tabHot.setBackgroundResource(R.drawable.block_app_white_no);
		tabPicture.setBackgroundResource(R.drawable.block_app_white_no);
		tabSad.setBackgroundResource(R.drawable.block_app_white_no);
		tabPersonality.setBackgroundResource(R.drawable.block_app_white_no);
		tabEmotion.setBackgroundResource(R.drawable.block_app_white_no);
		tabLove.setBackgroundResource(R.drawable.block_app_white_no);
		tabClassic.setBackgroundResource(R.drawable.block_app_white_no);
		tabFunny.setBackgroundResource(R.drawable.block_app_white_no);
		tabHappiness.setBackgroundResource(R.drawable.block_app_white_no);
		tabCharming.setBackgroundResource(R.drawable.block_app_white_no);

		tab.setBackgroundResource(R.drawable.block_app_white);
	}

	/**
	 * Inflates the load-more footer once; MainLoadTask adds or removes this same view. The
	 * button's listener swaps it for the loading row and starts another load.
	 */
	private void initFooter() {

		LayoutInflater inflater = LayoutInflater
				.from(MainActivity.this);

		footerView = (LinearLayout) inflater.inflate(R.layout.listrow_footer,
				null);

		footerLoading = (LinearLayout) footerView
				.findViewById(R.id.footerLoading);

		moreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
		moreButton.setOnClickListener(new MainLoadMoreListener(
				MainActivity.this));

	}

	/**
	 * Back is consumed here and never reaches the default handler, so leaving goes only through
	 * confirmExit; other keys fall through.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			confirmExit();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The first press sets the flag, shows a toast and schedules ExitResetTask on a new Timer for
	 * 2000 ms. A press while the flag is still true finishes the activity and calls
	 * System.exit(0), ending the whole process. Example: presses at 0 ms and 1500 ms exit, while
	 * presses at 0 ms and 2500 ms only show the toast twice.
	 */
	private void confirmExit() {
		if (!isExitPending) {
			isExitPending = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			Timer timer = new Timer();
			timer.schedule(new ExitResetTask(this), 2000);
		} else {
			finish();
			System.exit(0);
		}
	}

	/**
	 * Every tab sets currentTab and url. Only the hot tab reloads here; each other tab sends its
	 * list-page prefix as SSK_URL and a title as SSK_TITLE to OneActivity, whose OneLoadTask
	 * appends the page number and ".html". currentTab and url keep the chosen tab's values after
	 * OneActivity starts.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		// 最热说说
		case R.id.xxkpStories:
			// Restores the first hot page url and reloads the list in this activity.
			currentTab = tabHot;
			url = "http://www.shuoshuokong.com/hot/1/";
			new MainLoadTask(this).execute();
			break;
		case R.id.xxkpQuestions:
			currentTab = tabPicture;
			url = "http://www.shuoshuokong.com/tupian/list_10_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "图片说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpNews:
			currentTab = tabSad;
			url = "http://www.shuoshuokong.com/shanggan/list_1_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "伤感说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpPlanets:
			currentTab = tabPersonality;
			url = "http://www.shuoshuokong.com/gexing/list_2_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "个性说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpAuthor:
			currentTab = tabEmotion;
			url = "http://www.shuoshuokong.com/xinqing/list_3_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "心情说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpLove:
			currentTab = tabLove;
			url = "http://www.shuoshuokong.com/aiqing/list_4_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "爱情说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpClassic:
			currentTab = tabClassic;
			url = "http://www.shuoshuokong.com/jingdian/list_5_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "经典说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpFunny:
			currentTab = tabFunny;
			url = "http://www.shuoshuokong.com/gaoxiao/list_6_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "搞笑说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpXfsh:
			currentTab = tabHappiness;
			url = "http://www.shuoshuokong.com/f/xingfu/index_21_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "幸福说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		case R.id.xxkpWmsh:
			currentTab = tabCharming;
			url = "http://www.shuoshuokong.com/f/weimei/index_11_";
			// 调用OneActivity
			intent.putExtra("SSK_URL", url);
			intent.putExtra("SSK_TITLE", "唯美说说");
			intent.setClass(MainActivity.this, OneActivity.class);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Order matters: the title feature must be requested before setContentView, the dialog must
	 * exist before MainLoadTask's onPreExecute shows it, and bindViews and initFooter must run
	 * before the load ends, since showItems highlights tabs and touches the footer.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		progressDialog = new ProgressDialog(this);
		// 点击对话框外部不取消
		progressDialog.setCanceledOnTouchOutside(false);

		bindViews();
		initFooter();

		new MainLoadTask(MainActivity.this).execute();
	}

}
