/*
 * Forwards WebView page events to a Caller until releaseResources clears it. After that, each
 * callback does nothing or falls back to the base client. A failed main-frame load is replaced
 * with a localized no-connection page and reported as a Native error. A main-frame HTTP error is
 * reported as an Http error and leaves the page as it is. The Caller's default WebViewError method
 * unpacks an error into code, description and URL for the deprecated three-argument method, which
 * in turn calls the no-argument one, so an implementer may override any level.
 */
package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lorbebex.noom.R;

public class CustomWebViewClient extends WebViewClient {

    private final Context appContext;

    // the reference is cleared on release
    @Nullable
    private Caller caller;

    public CustomWebViewClient(Context context, Caller caller) {
        this.appContext = context;
        this.caller = caller;
    }

    /**
     * Call this when the owner is torn down. Afterwards no event reaches the caller, and this
     * client holds no reference to it.
     */
    public void releaseResources() {
        caller = null;
    }

    /**
     * A null caller counts as destroyed. That includes a null passed to the constructor, not only
     * a release.
     */
    private boolean isActivityDestroyed() {
        return caller == null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!isActivityDestroyed()) {
            caller.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!isActivityDestroyed()) {
            caller.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {
        // Returning here also skips the base call at the end.
        if (isActivityDestroyed()) {
            return;
        }
        // Failures of subresources such as images or scripts are not reported, and the page is
        // left as it is.
        if (request.isForMainFrame()) {
            // Replaces the failed page with the no-connection message wrapped in a charset
            // template and loaded as UTF-8 HTML with no base URL.
            view.loadDataWithBaseURL(
                    null,
                    appContext.getString(com.lorbebex.noom.R.string.webview_charset_wrapper, "utf-8", appContext.getString(com.solveren.android.R.string.webview_no_internet_connection_message)),
                    "text/html",
                    "utf-8", null);
            caller.onReceivedError(new WebViewError.Native(request.getUrl().toString(), error));
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Unlike onReceivedError, the base call runs first and the page content is not replaced.
        if (!isActivityDestroyed() && request.isForMainFrame()) {
            caller.onReceivedError(new WebViewError.Http(request.getUrl().toString(), errorResponse));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no caller, returning false lets the WebView load the URL itself.
        if (isActivityDestroyed()) {
            return false;
        }
        return caller.shouldOverrideUrlLoading(view, url);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (!isActivityDestroyed()) {
            // A null result, which is what the Caller default returns, lets the WebView fetch the
            // resource normally.
            return caller.shouldInterceptRequest(request);
        }

        // Reached only when there is no caller, so the base implementation decides.
        return super.shouldInterceptRequest(view, request);
    }

    public interface Caller {
        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        @Deprecated
        default void onReceivedError() { }

        @Deprecated
        default void onReceivedError(int errorCode, String description, String url) {
            onReceivedError();
        }

        default void onReceivedError(WebViewError error) {
            // A WebViewError of any other subtype calls neither legacy method.
            if (error instanceof WebViewError.Http) {
                WebResourceResponse errorResponse = ((WebViewError.Http) error).getResponse();
                // For HTTP errors the status code fills errorCode and the reason phrase fills the
                // description; for example, a 404 response passes 404 and its phrase.
                onReceivedError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), error.getUrl());
            } else if (error instanceof WebViewError.Native) {
                WebResourceError webResourceError = ((WebViewError.Native) error).getError();
                // For native errors, the WebView error code and its description, converted to a
                // String, are passed through.
                onReceivedError(webResourceError.getErrorCode(), webResourceError.getDescription().toString(), error.getUrl());
            }
        }

        boolean shouldOverrideUrlLoading(WebView view, String url);

        @Nullable
        default WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
            return null;
        }
    }
}
