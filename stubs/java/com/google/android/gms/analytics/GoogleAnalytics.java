// Stand-in for Google Analytics: logs what it is asked.
package com.google.android.gms.analytics;

import android.app.Activity;

public class GoogleAnalytics {
	/**
	 * Returns a new object on each call, unlike the library's shared singleton.
	 */
	public static GoogleAnalytics getInstance(android.content.Context context) { return new GoogleAnalytics(); }
	public Tracker newTracker(String trackingId) { return new Tracker(); }
	public void reportActivityStart(Activity activity) { Tracker.log("start " + activity.getClass().getSimpleName()); }
	public void reportActivityStop(Activity activity) { Tracker.log("stop " + activity.getClass().getSimpleName()); }
}
