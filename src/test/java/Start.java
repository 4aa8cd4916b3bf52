/*
 * Builds the launch screen under Robolectric and renders each list row as "text | tag". AppTest
 * compares these strings, and the start test prints them.
 */
import android.widget.*;
import com.example.notify.activity.RegisterActivity;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The README's start: prints the app's cards.
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Static so AppTest can click rows after cards returns; each call replaces it.
	 */
	static ListView list;

	static List<String> cards() {
		// Runs AsyncTasks inline on the calling thread, so the feed load and registration finish
		// inside setup, before rows are read.
		org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		list = Robolectric.buildActivity(RegisterActivity.class).setup().get().findViewById(com.pelvitia.wc.R.id.myList);
		List<String> cards = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			TextView card = (TextView) list.getAdapter().getView(i, null, list);
			// The tag is the card's thumbnail source: a URL string, a drawable id, or null.
			cards.add(card.getText() + " | " + card.getTag());
		}
		return cards;
	}

	@Test
	public void start() {
		cards().forEach(System.out::println);
	}
}
