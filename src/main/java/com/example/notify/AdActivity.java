/*
 * Gives activities that extend it three helpers: one shows a full-screen interstitial ad, and the
 * others report a screen view and the activity's start and stop to Google Analytics. The screen
 * name reported is the runtime subclass, not this base class.
 */
package com.example.notify;

import android.app.Activity;

import com.google.android.gms.ads.*;
import com.google.android.gms.analytics.*;

public class AdActivity extends Activity {

	protected void showAdmobAd() {
		final InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Environment.INTERSTITIAL_ADMOB_AD_UNIT);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// An interstitial can be shown only after it has loaded, so show waits for the
				// load callback.
				interstitial.show();
			}
		});
		// The listener is set before loading so that a load finishing at once still reaches it.
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	protected void sendGoogleAnalyticsOnCreate() {
		Tracker tracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
		// Gives the concrete subclass's simple name, for example WebViewActivity.
		tracker.setScreenName(getClass().getSimpleName());
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	protected void sendGoogleAnalyticsOnStart() {
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	protected void sendGoogleAnalyticsOnStop() {
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
