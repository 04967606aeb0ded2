/*
 * Lets page JavaScript show or hide the soft keyboard for the WebView given at construction. It
 * uses the input method manager taken from that view's context.
 */
package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class KeyboardJavaScriptInterface {

    private InputMethodManager inputMethodManager;
    private WebView webView;

    public KeyboardJavaScriptInterface(WebView webView) {
        inputMethodManager = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.webView = webView;
    }

    @JavascriptInterface
    public void displaySoftKeyboard() {
        inputMethodManager.showSoftInput(webView, 0);
    }

    @JavascriptInterface
    public void hideSoftKeyboard() {
        // Uses the view's window token, so hiding only works while the WebView is attached to a
        // window.
        inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 0);
    }

}
