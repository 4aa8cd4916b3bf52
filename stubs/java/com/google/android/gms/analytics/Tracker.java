// Stand-in for Google Analytics: logs each hit.
package com.google.android.gms.analytics;

public class Tracker {
	private String screenName;

	static void log(String message) { android.util.Log.i("Analytics", message); }
	public void setScreenName(String screenName) { this.screenName = screenName; }
	/**
	 * Only logs the hit; the library sends it to Analytics.
	 */
	public void send(java.util.Map<String, String> hit) { log(hit + " " + screenName); }
}
