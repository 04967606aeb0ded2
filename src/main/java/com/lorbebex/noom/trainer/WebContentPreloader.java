/*
 * Loads a list of URLs one after another in a single off-screen WebView, so their content is
 * fetched ahead of use. preloadUrls builds an instance, copies the URLs into a queue and starts
 * the first load. The WebViewClient callbacks then advance the queue each time a page finishes or
 * fails. Once the queue is empty, the WebView is destroyed.
 */
package com.lorbebex.noom.trainer;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorbebex.common.android.uiutils.WebViewHelper;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WebContentPreloader {
    private final Context context;
    private ConcurrentLinkedQueue<String> preloadUrls;
    private WebView webView;
    /**
     * URL of the last load that reported an error. The onPageFinished that follows for that same
     * URL is ignored, so one failure advances the queue only once.
     */
    private String failedUrl;

    private WebContentPreloader(Context context, Collection<String> urls) {
        this.context = context;
        this.preloadUrls = new ConcurrentLinkedQueue<>(urls);
        initWebViewLayoutHelper();
    }

    private void initWebViewLayoutHelper() {
        webView = WebViewHelper.createWebView(context);
        WebViewHelper.initializeWebViewSettings(webView, false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                DebugUtils.debugLog(WebContentPreloader.class.getName(), "onPageStarted: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                DebugUtils.debugLog(WebContentPreloader.class.getName(), "Preloaded: " + url);
                // Clears the marker and returns without advancing, because onReceivedError has
                // already moved on to the next URL.
                if (url != null && url.equals(failedUrl)) {
                    failedUrl = null;
                    return;
                }
                preloadNext(WebContentPreloader.this);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                DebugUtils.debugLog(WebContentPreloader.class.getName(), "errorCode: " + errorCode + " Preload failed: " + failingUrl);
                failedUrl = failingUrl;
                preloadNext(WebContentPreloader.this);
            }
        });
    }

    private void preloadNextUrl() {
        // When the queue is empty, the WebView is destroyed and set to null, so any later callback
        // only logs and loads nothing.
        if (!preloadUrls.isEmpty()) {
            String url = preloadUrls.remove();
            DebugUtils.debugLog(WebContentPreloader.class.getName(), "Preloading " + url);
            if(webView != null) {
                webView.loadUrl(url);
            }
        } else {
            DebugUtils.debugLog(WebContentPreloader.class.getName(), "Done Preloading");
            if(webView != null){
                webView.destroy();
            }
            webView = null;
        }
    }

    public static void preloadUrls(Context context, Collection<String> urls) {
        WebContentPreloader preloader = new WebContentPreloader(context, urls);
        preloader.preloadNextUrl();
    }

    static void preloadNext(WebContentPreloader preloader) {
        preloader.preloadNextUrl();
    }


}
