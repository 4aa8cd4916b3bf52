/*
 * Shows one article URL in an in-app browser, reading the URL and a launch flag from the starting
 * intent. onCreate shows an ad, sends analytics, checks connectivity once and loads the page. The
 * web client opens a cancelable spinner when a page starts and closes it when the page finishes.
 * On Back, the activity finishes, and when no launch flag was given it first opens
 * RegisterActivity.
 */
package com.example.notify;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.notify.activity.RegisterActivity;
import com.pelvitia.wc.R;

import org.apache.commons.lang3.StringUtils;

public class WebViewActivity extends AdActivity {
    Boolean isInternet;
    private WebView webView;
    private ProgressDialog dialog;
    String isActivityRunning;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);

        showAdmobAd();

        sendGoogleAnalyticsOnCreate();

        Intent intent = getIntent();

        String url = intent.getStringExtra("WEB_VIEW_URL");
        isActivityRunning = intent.getStringExtra("ACTIVITY_STARTED");

        webView = findViewById(R.id.webview);

        //check for Internet
        ConnectionDetector connDetector = new ConnectionDetector(this);
        // Sampled only once, so later connectivity changes do not alter the message chosen in
        // onPageStarted.
        isInternet = connDetector.isConnectingToInternet();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each redirect or new navigation fires onPageStarted again, so this check keeps a
                // single dialog showing at a time.
                if (dialog != null && dialog.isShowing()) return;

                String dialogMsg = "Loading your article..Please wait!!";
                if (!isInternet) {
                    dialogMsg = "You are not connected to the internet!!";
                }
                dialog = ProgressDialog.show(WebViewActivity.this, "", dialogMsg, true, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // This parameter shadows the dialog field, so cancelling leaves the field
                        // set. Because the checks above test isShowing, a new dialog still opens
                        // on the next page.
                        if (dialog != null) dialog.dismiss();
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // The URL comes straight from the intent extra and is null when the extra is absent.
        webView.loadUrl(url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sendGoogleAnalyticsOnStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendGoogleAnalyticsOnStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // A missing or blank flag means the activity was not opened from a card click, so
            // RegisterActivity is started before this activity finishes.
            if (StringUtils.isBlank(isActivityRunning)) {
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
            }
            finish();
            // Returning true consumes the key, so the default Back handling does not also run.
            return true;
        }
        // If it wasn't the Back key, bubble up to the default system behavior
        return super.onKeyDown(keyCode, event);
    }

}
