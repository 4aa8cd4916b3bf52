// Stand-in for the card library.
package it.gmariotti.cardslib.library.internal;

public class CardThumbnail {
	Object source;

	public CardThumbnail(android.content.Context context) {}
	public void setUrlResource(String url) { source = url; }
	public void setDrawableResource(int id) { source = id; }
}
