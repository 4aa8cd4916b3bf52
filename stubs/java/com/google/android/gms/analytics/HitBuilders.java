// Stand-in for Google Analytics.
package com.google.android.gms.analytics;

public class HitBuilders {
	public static class ScreenViewBuilder {
		public java.util.Map<String, String> build() { return java.util.Map.of("&t", "screenview"); }
	}
}
