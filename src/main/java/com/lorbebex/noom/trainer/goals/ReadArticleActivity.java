/*
 * Opens an article link in a web view activity without an action bar. When the page navigates to
 * the read-confirmation action URL, it records the article as read under the tracking key from the
 * launch intent and closes.
 */
package com.lorbebex.noom.trainer.goals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.ui.NoomWebViewActivity;
import com.lorbebex.resources.R;

/**
 * Web view with whatever article you want.
 */
public class ReadArticleActivity extends NoomWebViewActivity {
    public static final String ARTICLE_KEY = "com.lorbebex.extra.articlekey";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this).setActionBarVisibilty(false);
    }

        protected int getLayout() {
        return R.layout.webview_layout;
    }

    public static void startWebViewActivity(Context context, String link, String trackingAction) {
        Intent intent = getIntentToStartWebView(context, link, trackingAction);
        context.startActivity(intent);
    }

    /**
     * The link goes under the web-link extra and the tracking action under ARTICLE_KEY;
     * shouldOverrideUrlLoading later reads ARTICLE_KEY back from this intent.
     */
    public static Intent getIntentToStartWebView(Context context, String link, String trackingAction) {
        Intent intent = new Intent(context, ReadArticleActivity.class);
        intent.putExtra("com.lorbebex.extra.weblink", link);
        intent.putExtra(ARTICLE_KEY, trackingAction);
        return intent;
    }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The base controller sees each URL first, and the read action applies only when it
        // declines. Any URL that merely begins with the action prefix counts as a read. Other URLs
        // return false so the web view loads them itself.
        boolean handled = true;
        if( !getController().shouldOverrideUrlLoading(view, url) ) {
            if (url.startsWith("wslaction://" + "IHAVEREAD")) {
                String trackingArg = getIntent().getStringExtra(ARTICLE_KEY);
                new NoomTrainerSettings(getApplicationContext()).markArticleAsRead(trackingArg);
                finish();
            } else {
                handled = false;
            }
        }
        return handled;
    }
}
