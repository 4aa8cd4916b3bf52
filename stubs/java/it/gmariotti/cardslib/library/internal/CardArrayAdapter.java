// Stand-in for the card library: a row a card, tagged with its thumbnail (not fetched).
package it.gmariotti.cardslib.library.internal;

import android.view.*;
import android.widget.*;

public class CardArrayAdapter extends ArrayAdapter<Card> {
	public CardArrayAdapter(android.content.Context context, java.util.List<Card> cards) { super(context, 0, cards); }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Card card = getItem(position);
		// Builds a plain TextView on each call and ignores convertView, while the library inflates
		// and reuses card layouts.
		TextView row = new TextView(getContext());
		row.setText(card.header.title + "\n" + card.title);
		row.setBackgroundResource(card.color);
		Object source = card.thumbnail == null ? null : card.thumbnail.source;
		row.setTag(source);
		if (source instanceof Integer id) row.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
		if (card.listener != null) row.setOnClickListener(view -> card.listener.onClick(card, view));
		return row;
	}
}
