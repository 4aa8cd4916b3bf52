// Stand-in for the card library.
package it.gmariotti.cardslib.library.internal;

public class CardHeader {
	String title;

	public CardHeader(android.content.Context context) {}
	public void setTitle(String title) { this.title = title; }
}
