// Stand-in for Google Mobile Ads: the ad loads at once; logs its showing.
package com.google.android.gms.ads;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(android.content.Context context) {}
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	public void setAdListener(AdListener listener) { this.listener = listener; }
	/**
	 * The real SDK loads asynchronously.
	 */
	public void loadAd(AdRequest request) { listener.onAdLoaded(); }
	public void show() { android.util.Log.i("Ads", "show " + adUnitId); }
}
