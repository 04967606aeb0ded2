/*
 * A web chrome client that shows JavaScript alerts through a simple dialog and copies page titles
 * to an optional parent activity. It also flushes cookies to storage on every progress update.
 */
package com.lorbebex.common.android.uiutils;

import android.app.Activity;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CookieSyncingWebChromeClient extends WebChromeClient {
    /**
     * Null until setParentActivity is called. While it is null, title updates are skipped, but the
     * alert path still passes it on as is.
     */
    private Activity parentActivity;

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return WebViewHelper.showSimpleDialogOnJavascriptAlert(parentActivity, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        CookieSyncManager.getInstance().sync();
    }


    public void setParentActivity(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (parentActivity != null) {
            parentActivity.setTitle(title);
        }
    }
}
