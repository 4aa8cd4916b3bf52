/*
 * Robolectric tests that run the launch screen against a MockWebServer set as the HTTP proxy. They
 * check the cards built from the feed and the registration post. They check that feed errors and
 * offline state leave only the app card. They also check that an article opened from the list or
 * from a push notification shows an ad, sends analytics, and handles back differently.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import com.example.notify.*;
import com.example.notify.activity.*;
import com.pelvitia.wc.R;
import java.util.List;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final String ITEM = "{'title':'T','link':'http://a/1','pubDate':'D','imageUrl':'//i/1.png'}";
	/**
	 * The second entry has no link or image, which exercises the launcher-icon thumbnail fallback.
	 */
	String feed = "[" + ITEM + ",{'title':'T2','pubDate':'D2'}]";
	MockWebServer server = new MockWebServer();
	Application app = RuntimeEnvironment.getApplication();

	List<String> launch(int feedStatus) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getPort());
		// The mock server answers in request order: first the feed fetch with the chosen status
		// and body, then an empty 200 for the registration post.
		server.enqueue(new MockResponse().setResponseCode(feedStatus).setBody(feed));
		server.enqueue(new MockResponse());
		return Start.cards();
	}

	void openArticle(Intent intent) {
		// Runs the activity through setup and then stop, so both start and stop analytics calls
		// are logged before the checks.
		Activity article = Robolectric.buildActivity(WebViewActivity.class, intent).setup().stop().get();
		assertEquals("http://a/1", shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
		article.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(article.isFinishing());
	}

	@Test
	public void newsListShowsFeedAndRegistersForPush() throws Exception {
		// Expected cards: the app card has no thumbnail, so its tag is null; "//i/1.png" gains an
		// "http:" prefix; the item without an image gets the launcher drawable id as its tag.
		assertEquals(List.of(Environment.APP_NAME + "\n" + Environment.APP_Description + " | null", "D\nT | http://i/1.png", "D2\nT2 | " + R.drawable.ic_launcher), launch(200));
		// Discards the feed GET, which comes first, so the next request taken is the registration.
		server.takeRequest();
		var registration = server.takeRequest();
		String posted = registration.getRequestLine() + " " + registration.getBody().readUtf8();
		// Requires a non-empty regId without '&', followed by the app id 11001.
		assertTrue(posted, posted.matches("POST http://feeds.example/registerId HTTP/1.1 regId=[^&]+&fappId=11001"));
	}

	@Test
	public void feedErrorOrOfflineLeavesOnlyAppCardSayingSo() {
		// A 500 status, a JSON null, and an object instead of an array must each leave only the
		// app card.
		assertEquals(1, launch(500).size());
		for (String body : new String[] {"null", "{}"}) {
			feed = body;
			assertEquals(1, launch(200).size());
		}
		// A null active network makes ConnectionDetector report offline; the expected text keeps
		// the app's own spelling.
		shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertTrue(launch(200).get(0).contains("You are not conected"));
	}

	@Test
	public void articleShowsAdAndAnalyticsAndBackDependsOnWhereItWasOpenedFrom() {
		launch(200);
		// Position 0 is the app card, so 1 is the first feed item; clicking it should start
		// WebViewActivity.
		Start.list.getAdapter().getView(1, null, Start.list).performClick();
		openArticle(shadowOf(app).getNextStartedActivity());
		String log = "";
		// Back from an article opened from the list finishes it without starting another activity.
		assertNull(shadowOf(app).getNextStartedActivity());
		// Keeps only the lines logged by the ad and analytics stubs, in order.
		for (var item : org.robolectric.shadows.ShadowLog.getLogs()) log += item.tag.matches("Ads|Analytics") ? item.msg + "\n" : "";
		// Order expected: the ad shown on create, the screen-view hit, then start and stop from
		// the lifecycle.
		assertEquals("show " + Environment.INTERSTITIAL_ADMOB_AD_UNIT + "\n{&t=screenview} WebViewActivity\nstart WebViewActivity\nstop WebViewActivity\n", log);

		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra(Config.MESSAGE_KEY, ITEM));
		// The broadcast is delivered only when the main looper runs.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("T", shadowOf(notification).getContentTitle());
		openArticle(shadowOf(notification.contentIntent).getSavedIntent());
		// Unlike the list case, back from an article opened from a notification starts
		// RegisterActivity.
		assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
