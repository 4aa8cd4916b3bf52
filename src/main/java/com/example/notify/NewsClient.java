/*
 * Fetches a JSON list of news items off the UI thread and shows them as clickable cards.
 * onPreExecute opens a spinner, and doInBackground downloads and parses the feed at the first URL
 * argument. onPostExecute then builds a card list headed by an app info card, binds it to the list
 * view and closes the spinner. The dialog field links the first and last steps, so one instance
 * must run both. Tapping a card opens WebViewActivity at that item's link.
 */
package com.example.notify;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.pelvitia.wc.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardArrayAdapter;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.internal.CardThumbnail;
import it.gmariotti.cardslib.library.view.CardListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NewsClient extends AsyncTask<String, Void, List<NewsItem>> {
    private Context context;
    private View view;
    private ProgressDialog dialog;

    public NewsClient(Context context, View view) {
        super();
        this.context = context;
        this.view = view;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(this.context);
        dialog.setMessage("Getting previous notifications...");
        dialog.setIndeterminate(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
    }

    @Override
    protected void onPostExecute(List<NewsItem> newsItems) {
        ArrayList<Card> cards = new ArrayList<Card>();

        Card appCard = getFirstCard();
        cards.add(appCard);

        // newsItems is not null here when it comes from getNewsItems, which turns blank or
        // unparsable responses into an empty list, so then only the app card is shown.
        for (final NewsItem newsItem : newsItems) {
            Card card = new Card(context);

            CardHeader header = new CardHeader(context);
            header.setTitle(newsItem.getPubDate());
            card.setTitle(newsItem.getTitle());
            card.addCardHeader(header);

            CardThumbnail thumb = new CardThumbnail(context);
            if (StringUtils.isNotBlank(newsItem.getImageUrl())) {
                thumb.setUrlResource("http:" + newsItem.getImageUrl());
            } else {
                thumb.setDrawableResource(R.drawable.ic_launcher);
            }
            card.addCardThumbnail(thumb);

            setOnClickEvent(card, newsItem);
            cards.add(card);
        }

        CardArrayAdapter mCardArrayAdapter = new CardArrayAdapter(context, cards);

        // The list is looked up in the view given to the constructor. If it has no such list, the
        // cards are not shown, but the dialog is still closed.
        CardListView listView = view.findViewById(R.id.myList);
        if (listView != null) {
            listView.setAdapter(mCardArrayAdapter);
        }

        if(dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Card getFirstCard() {
        // A usual card with cardHeader
        Card appCard = new Card(context);

        CardHeader appHeader = new CardHeader(context);
        appHeader.setTitle(Environment.APP_NAME);

        // The message reflects connectivity when the cards are built, not whether the fetch
        // succeeded.
        ConnectionDetector connDetector = new ConnectionDetector(context);
        if (connDetector.isConnectingToInternet()) {
            appCard.setTitle(Environment.APP_Description);
        } else {
            appCard.setTitle("You are not conected to the internet. Turn on your network to access the app.");
        }
        appCard.addCardHeader(appHeader);
        appCard.setBackgroundColorResourceId(R.color.button_material_dark);
        appCard.setShadow(true);
        return appCard;
    }

    private void setOnClickEvent(Card card, final NewsItem newsItem) {
        // Set OnClick listener
        card.setOnClickListener(new Card.OnCardClickListener() {
            @Override
            public void onClick(Card card, View view) {
                // The card click sets ACTIVITY_STARTED to a non-blank value, so Back in
                // WebViewActivity just finishes instead of opening RegisterActivity.
                Intent intent = new Intent(NewsClient.this.context, WebViewActivity.class);
                intent.putExtra("WEB_VIEW_URL", newsItem.getLink());
                intent.putExtra("ACTIVITY_STARTED", "yes");
                NewsClient.this.context.startActivity(intent);
            }
        });
    }

    @Override
    protected List<NewsItem> doInBackground(String... Url) {
        // At least one URL must be passed, and only the first is read.
        List<NewsItem> newsItems = getNewsItems(Url[0]);

        System.out.println();
        return newsItems;
    }

    /**
     * A blank response skips parsing and yields an empty list.
     */
    public List<NewsItem> getNewsItems(String url) {
        List<NewsItem> newsItems = new ArrayList<NewsItem>();

        String result = MyHttpClient.getInstance().getJsonResponse(url);
        if (StringUtils.isNotBlank(result)) {
            newsItems = convertJsonToObjects(newsItems, result);
        }

        return newsItems;
    }

    private List<NewsItem> convertJsonToObjects(List<NewsItem> newsItems, String result) {
        if (StringUtils.isNotBlank(result)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<NewsItem>>(){}.getType();

            try {
                // On a syntax error, the empty list passed in is kept. A JSON "null" makes Gson
                // return null, which the return below replaces with a new empty list.
                newsItems = gson.fromJson(result, listType);
            } catch (JsonParseException e) {
                // not a feed
            }
        }
        return newsItems != null ? newsItems : new ArrayList<NewsItem>();
    }
}
