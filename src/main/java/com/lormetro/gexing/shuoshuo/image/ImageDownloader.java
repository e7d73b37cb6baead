/*
 * Opens a stream on an image URL through one shared, stateless instance. A null result covers
 * every IOException, including a malformed URL.
 */
package com.lormetro.gexing.shuoshuo.image;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches an image for DownloadThread. One instance serves every loader.
 */
public class ImageDownloader {

	private static final ImageDownloader instance = new ImageDownloader();

	public static ImageDownloader getInstance() {
		return instance;
	}

	/**
	 * Returns the response body, or null when the request fails.
	 */
	public InputStream download(String url) {
		try {
			// The caller owns the returned stream and must close it.
			return new URL(url).openStream();
		} catch (IOException e) {
			return null;
		}
	}
}
