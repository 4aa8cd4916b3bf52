// Stand-in for the card library.
package it.gmariotti.cardslib.library.view;

public class CardListView extends android.widget.ListView {
	public CardListView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
