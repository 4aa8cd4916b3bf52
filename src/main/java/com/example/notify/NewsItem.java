/*
 * Plain data for one feed or push entry, filled by Gson from the JSON keys of the same names; keys
 * that are absent stay null.
 */
package com.example.notify;

public class NewsItem {
	private String title;
	private String link;
	private String pubDate;
	private String imageUrl;

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}

	public String getPubDate() {
		return pubDate;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
