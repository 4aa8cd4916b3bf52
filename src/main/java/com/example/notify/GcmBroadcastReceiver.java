/*
 * Turns a push broadcast that carries one JSON news item into a notification. Tapping the
 * notification opens the item's link in WebViewActivity.
 */
package com.example.notify;

import android.app.*;
import android.content.*;

import com.example.notify.activity.Config;
import com.google.gson.Gson;
import com.pelvitia.wc.R;

public class GcmBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The message extra holds the item as JSON, in the same shape as a feed entry, and Gson
		// maps it onto NewsItem.
		NewsItem newsItem = new Gson().fromJson(intent.getStringExtra(Config.MESSAGE_KEY), NewsItem.class);

		Intent webIntent = new Intent(context, WebViewActivity.class).putExtra("WEB_VIEW_URL", newsItem.getLink())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Request code 0 with FLAG_UPDATE_CURRENT, plus notification id 0, means each new push
		// replaces the previous notification, and the intent's URL extra is updated to the newest
		// link.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(newsItem.getTitle())
				.setContentIntent(PendingIntent.getActivity(context, 0, webIntent, PendingIntent.FLAG_UPDATE_CURRENT))
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
	}
}
