// Stand-in for Google's push client: hands out an id.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
	public static GoogleCloudMessaging getInstance(android.content.Context context) { return new GoogleCloudMessaging(); }
	public String register(String... senderIds) { return java.util.UUID.randomUUID().toString(); }
}
