// Stand-in for the card library.
package it.gmariotti.cardslib.library.internal;

public class Card {
	public interface OnCardClickListener { void onClick(Card card, android.view.View view); }

	String title;
	CardHeader header;
	CardThumbnail thumbnail;
	int color;
	OnCardClickListener listener;

	public Card(android.content.Context context) {}
	public void setTitle(String title) { this.title = title; }
	public void addCardHeader(CardHeader header) { this.header = header; }
	public void addCardThumbnail(CardThumbnail thumbnail) { this.thumbnail = thumbnail; }
	public void setBackgroundColorResourceId(int id) { color = id; }
	/**
	 * Ignored here; in the library this setting controls the card's shadow.
	 */
	public void setShadow(boolean shadow) {}
	public void setOnClickListener(OnCardClickListener listener) { this.listener = listener; }
}
