/*
 * Detail screen for one post. onCreate reads TITLE and HTMLURL from the intent, sets up image
 * storage and the progress dialog, and starts a LoadTask. parseContents fetches that page with
 * Jsoup and walks the child nodes of the first div.text, turning each text line that starts with a
 * digit into a Post and attaching a later img to the last such Post. stripHtml and isNumeric are
 * static helpers for that walk, and showActionMenu builds the copy and share menu for the post at
 * a given index.
 */
package com.lormetro.gexing.shuoshuo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.lormetro.gexing.shuoshuo.image.ImageListAdapter;
import com.lormetro.gexing.shuoshuo.image.ImageStorage;
import com.lormetro.gexing.shuoshuo.image.MenuAdapter;
import com.lormetro.gexing.shuoshuo.image.Post;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/**
 * WebActivity 动态页面
 */
public class WebActivity extends Activity {
	ListView listView;
	ImageStorage storage;
	ImageListAdapter display;
	List<Post> contents = new ArrayList<Post>();
	ProgressDialog progressDialog;
	String url;

	/**
	 * Builds a two-entry menu with ids 1 and 2; ShareClickListener gets the adapter and index to
	 * act on the chosen entry for that post.
	 */
	void showActionMenu(final int index) {
		MenuAdapter menuAdapter = new MenuAdapter(this);
		menuAdapter.addItem("复制说说", null, 1);
		menuAdapter.addItem("分享图片", null, 2);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.dialogTitle);
		builder.setNegativeButton("关闭",new CloseDialogListener(this));
		// 设置遮罩层不透明
		builder.setInverseBackgroundForced(true);
		builder.setAdapter(menuAdapter, new ShareClickListener(
				WebActivity.this, menuAdapter, index));
		builder.create().show();
	}

	/**
	 * 判断是不是一个数字 
	 */
	public static boolean isNumeric(String str) {
		// True only when Integer.parseInt accepts the whole string; empty gives false, and a null
		// str throws at length(). Example: "7" is true, while "-" and "7a" are false.
		boolean NumFlag = false;
		// 处理传过来的数据是空的情况
		if (str.length() != 0) {
			try {
				Integer.parseInt(str);
				NumFlag = true;
			} catch (NumberFormatException e) {
			}
		}
		return NumFlag;
	}

	/**
	 * 过滤 HTML TAG
	 */
	public static String stripHtml(String inputString) {
		// Applies five regex passes in order, each on the previous output: script blocks, style
		// blocks, whole tags, a leftover "<" through to the next ">" or the end, then anchor
		// elements. On any exception it prints the message and returns the empty string, not the
		// input. Example: "<b>1.</b> hi" becomes "1. hi".
		String textStr = "";
		try {
			String htmlStr;
			java.util.regex.Pattern p_script;
			java.util.regex.Matcher m_script;
			java.util.regex.Pattern p_style;
			java.util.regex.Matcher m_style;
			java.util.regex.Pattern p_html;
			java.util.regex.Matcher m_html;
			java.util.regex.Pattern p_href;
			java.util.regex.Matcher m_href;

			String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
			String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
			String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
			String regEx_other = "<[^>]+"; // 定义异常正则表达式
			String regEx_href = "<a\\s.*?href=\"([^\"]+)\"[^>]*>(.*?)</a>";
			p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
			m_script = p_script.matcher(inputString);
			htmlStr = m_script.replaceAll(""); // 过滤script标签

			p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
			m_style = p_style.matcher(htmlStr);
			htmlStr = m_style.replaceAll(""); // 过滤style标签

			p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
			m_html = p_html.matcher(htmlStr);
			htmlStr = m_html.replaceAll(""); // 过滤 HTML 标签

			// Catches a tag left open, e.g. "a <b" becomes "a ".
			p_html = Pattern.compile(regEx_other, Pattern.CASE_INSENSITIVE);
			m_html = p_html.matcher(htmlStr);
			htmlStr = m_html.replaceAll(""); // 过滤未闭合的标签

			p_href = Pattern.compile(regEx_href, Pattern.CASE_INSENSITIVE);
			m_href = p_href.matcher(htmlStr);
			textStr = m_href.replaceAll(""); // 过滤a标签

		} catch (Exception e) {
			System.err.println("Html2Text: " + e.getMessage());
		}
		return textStr;// 返回文本字符串
	}

	/**
	 * Returns null on any exception, including a page with no div.text. Each child node resets add
	 * and gets a fresh Post.
	 */
	final List<Post> parseContents(String url) {
		List<Post> posts = new ArrayList<Post>();
		try {
			Document doc = Jsoup.connect(url).get();
			Element div = doc.select("div.text").get(0);
			Boolean add = false;
			for (Node node : div.childNodes()) {

				add = false;

				Post post = new Post();

				String nodeText = "";
				// 正常的文本
				if ("#text".equals(node.nodeName())) {
					nodeText = stripHtml(node.outerHtml().trim()).replaceAll(
							"\u3000\u3000", "");

					nodeText = nodeText.replaceAll(
							"www.shuoshuokong.com", "");
					// A text line becomes a post only when its first character is a digit; the
					// line is used whole as the title. Example: "1. text" is kept, and a line
					// starting with a letter is skipped.
					if ((nodeText.length()) > 0
							&& (isNumeric(nodeText.substring(0, 1)))) {
						post.setTitle(nodeText);
						add = true;
					}
				}

				// 图词混杂的处理
				if ("img".equals(node.nodeName()) && (posts.size() > 0)) {
					// An img sets the image of the most recent post, replacing any image it had;
					// an img before the first numbered line is ignored.
					int position = posts.size() - 1;
					Post mixture_post = posts.get(position);
					mixture_post.setImageUrl("http://www.shuoshuokong.com"
							+ node.attr("src"));
					posts.set(position, mixture_post);
				}
				// The add flag keeps the empty Post built for an img or skipped line out of the
				// list.
				if (add) {
					posts.add(post);
				}
			}

		} catch (Exception e) {
			posts = null;
		}
		return posts;
	}

	/**
	 * The title feature is requested before setContentView, and url is read from the intent before
	 * the load task starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_web);
		storage = new ImageStorage(this);
		url = getIntent().getStringExtra("HTMLURL");
		TextView titleText = (TextView) findViewById(R.id.dyText);
		titleText.setText(getIntent().getStringExtra("TITLE"));
		progressDialog = new ProgressDialog(this);
		// 点击对话框外部不取消
		progressDialog.setCanceledOnTouchOutside(false);
		new LoadTask(WebActivity.this).execute();

	}
	
}
