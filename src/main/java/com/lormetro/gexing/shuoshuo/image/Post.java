/*
 * Plain data holder for one list entry. The adapters show its title, plus its summary in
 * PostAdapter, and treat a null or empty image URL as an entry without a picture. The share action
 * reads its title and URL.
 */
package com.lormetro.gexing.shuoshuo.image;

public class Post {

	private String imageUrl;

	private String title;

	private String summary;

	private String link;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
