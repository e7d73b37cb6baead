/*
 * Handles a choice in a row's action menu. The menu adapter maps the chosen index to an action
 * type: type 1 copies the row's title to the clipboard and type 2 opens a share chooser. The row
 * is fixed when the listener is built, and its title and image URL are read from the activity's
 * current contents list.
 */
package com.lormetro.gexing.shuoshuo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.widget.Toast;

import com.lormetro.gexing.shuoshuo.image.MenuAdapter;

import java.io.File;

class ShareClickListener implements DialogInterface.OnClickListener {

	final WebActivity activity;

	private final MenuAdapter menuAdapter;

	private final int position;

	ShareClickListener(WebActivity activity, MenuAdapter menuAdapter,
			int position) {
		this.activity = activity;
		this.menuAdapter = menuAdapter;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// An index the adapter does not hold gives -1 and falls to the default branch, which does
		// nothing.
		switch (menuAdapter.getItemType(which)) {
		case 1:
			String text = activity.contents.get(position).getTitle();
			ClipboardManager cmb = (ClipboardManager) activity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(text);
			Toast copied = Toast.makeText(activity, "已复制到剪贴板！",
					Toast.LENGTH_SHORT);
			copied.setGravity(Gravity.BOTTOM, 0, 300);
			copied.show();
			break;

		case 2:
			Intent intent = new Intent(Intent.ACTION_SEND);
			String imageUrl = activity.contents.get(position).getImageUrl();
			Uri uri;
			if (imageUrl != null && imageUrl.length() > 0) {
				String pictureFileName = imageUrl.substring(imageUrl
						.lastIndexOf("/") + 1);
				String picturePath = activity.storage.getCacheDirectory()
						+ "/" + pictureFileName;
				uri = Uri.fromFile(new File(picturePath));
				// 分享图片
				intent.setType("image/jpg");
				intent.putExtra(Intent.EXTRA_STREAM, uri);
			} else {
				intent.setType("text/plain");
			}
			intent.putExtra(Intent.EXTRA_SUBJECT, "个性说说");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_TEXT,
					activity.contents.get(position).getTitle());
			activity.startActivity(Intent.createChooser(intent, "分享"));

			break;

		default:
			break;
		}

	}

}
