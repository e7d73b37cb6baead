/*
 * Keeps the disk side of the image cache in the app's external files directory. Callers build a
 * full path from the directory and a file name for writing, and check whether a file exists by its
 * name alone.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageStorage {

	private Context context;

	private static final String TAG = ImageStorage.class.getSimpleName();

	public ImageStorage(Context context) {

		this.context = context;
	}

	public void saveBitmap(String path, Bitmap bitmap) {

		// Without mounted external storage the save is skipped and only logged.
		if (!isSdCardMounted()) {
			Log.i(TAG, "SD卡不可用，保存失败");
			return;
		}

		if (bitmap != null) {

			try {
				File file = new File(path);
				FileOutputStream fos = new FileOutputStream(file);
				// Written as JPEG at quality 100 whatever the source format. On an I/O error the
				// error is logged and the method returns.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();

			} catch (FileNotFoundException e) {
				Log.i(TAG, e.getMessage());

			} catch (IOException e) {
				Log.i(TAG, e.getMessage());

			}
		}
	}

	public boolean isSdCardMounted() {

		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			return true;
		} else
			return false;
	}

	public boolean isFileCached(String fileName) {


		File f = context.getExternalFilesDir(null);
		File file = new File(f, fileName);
		
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	public String getCacheDirectory() {
		
		File f = context.getExternalFilesDir(null);
		
		// Null when the external files directory is unavailable.
		if (f != null)
			return f.getAbsolutePath();
		else
			return null;
	}

}
