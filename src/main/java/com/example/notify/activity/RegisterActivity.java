/*
 * Launch screen. It starts the news feed load into the layout's content view. Then, off the main
 * thread, it registers with Google Cloud Messaging and posts the registration id with the app id
 * to the registration URL.
 */
package com.example.notify.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.example.notify.*;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.pelvitia.wc.R;

import java.io.IOException;
import java.net.URLEncoder;

public class RegisterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_activity);

		new NewsClient(this, findViewById(android.R.id.content)).execute(Environment.getNewsFeedUrl());

		// GCM registration and the HTTP post both block on the network, so they run in
		// doInBackground rather than in onCreate's thread.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					String regId = GoogleCloudMessaging.getInstance(getApplicationContext()).register(Config.GOOGLE_PROJECT_ID);
					// Only regId is URL-encoded; the app id is appended as is, giving for example
					// regId=abc-123&fappId=11001.
					String form = "regId=" + URLEncoder.encode(regId, "UTF-8") + "&fappId=" + Environment.APP_ID;
					// The server's reply, or null on failure, is ignored, so a failed post is not
					// logged.
					MyHttpClient.getInstance().postForm(Environment.getRegistrationUrl(), form);
				} catch (IOException e) {
					// A registration failure is logged and nothing is posted; the news load is
					// unaffected.
					Log.e("RegisterActivity", "GCM", e);
				}
				return null;
			}
		}.execute();
	}
}
