/*
 * Binds a layout's WebView (id webview) and its optional loading view (id loading) to a
 * WebViewHelper. The WebView stays hidden until the first page finishes, and the load is tracked
 * as a WebViewState. An internal WebViewClient records state changes and forwards each callback to
 * a client set with setWebViewClient; setting a client on the WebView directly would replace this
 * tracker. Back presses go through the helper's history handling, and when the helper consumes one
 * while the state is FINISHED, the page is told through a JavaScript hook.
 */
package com.lorbebex.common.android.uiutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lorbebex.noom.R;

public class WebViewLayoutHelper {

  public enum WebViewState {
    NOT_STARTED,
    LOADING,
    ERROR,
    FINISHED
  }

  private final View layout;
  private final WebView webView;
  private final View loadingView;
  private final WebViewHelper webViewHelper;
  /**
   * Becomes LOADING at each page start; ERROR stays through onPageFinished until the next
   * onPageStarted, so a failed load never reads FINISHED.
   */
  private WebViewState state;

  /**
   * Optional delegate that may be null; each callback reads it afresh, so it can be set or swapped
   * at any time.
   */
  private WebViewClient client;

  public WebViewLayoutHelper(Context context, int layout) {
    this(context, View.inflate(context, layout, null));
  }

  public WebViewLayoutHelper(Context context, View layout) {
    super();

    this.layout = layout;
    state = WebViewState.NOT_STARTED;
    webView = layout.findViewById(R.id.webview);
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    webView.setVisibility(View.GONE); // Start hidden during loading
    // findViewById returns null when the layout has no loading view, and setLoadingVisibility
    // checks for that.
    loadingView = layout.findViewById(R.id.loading);

    // Subclasses can supply their own helper through createWebViewHelper, which runs here during
    // construction, before the WebViewClient below is installed.
    this.webViewHelper = createWebViewHelper(webView);

    webView.setWebViewClient(new WebViewClient() {

      // Track the load state and forward to the client set via setWebViewClient
      @Override
      @Nullable
      public WebResourceResponse shouldInterceptRequest(WebView view,
                                                        WebResourceRequest request) {
        if (client != null) {
          return client.shouldInterceptRequest(view, request);
        }
        // With no client, the base class returns null and the WebView fetches the resource itself.
        return super.shouldInterceptRequest(view, request);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (client != null) {
          return client.shouldOverrideUrlLoading(view, url);
        }
        // false lets the WebView load the URL itself.
        return false;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        state = WebViewState.LOADING;
        if (client != null) {
          client.onPageStarted(view, url, favicon);
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // An error reported during this load keeps ERROR; for example, a main-frame 404 sets ERROR
        // through onReceivedHttpError, and this finish does not overwrite it.
        if (state != WebViewState.ERROR) {
          state = WebViewState.FINISHED;
        }

        // The WebView is revealed after an error too, so error pages become visible.
        setLoadingVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE); // Set webview visible when loading is done

        if (client != null) {
          client.onPageFinished(view, url);
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request,
                                  WebResourceError error) {
        // Change to error-state
        if (request.isForMainFrame()) {
          // Only main-frame failures mark the load as failed; a broken image or subframe leaves
          // the state unchanged.
          state = WebViewState.ERROR;
        }

        if (client != null) {
          client.onReceivedError(view, request, error);
        }
      }

      // This older callback carries no request, so every error it reports counts as ERROR.
      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
                                  String failingUrl) {
        // Change to error-state
        state = WebViewState.ERROR;

        if (client != null) {
          client.onReceivedError(view, errorCode, description, failingUrl);
        }
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                      WebResourceResponse errorResponse) {
        if (request.isForMainFrame()) {
          state = WebViewState.ERROR;
        }

        if (client != null) {
          client.onReceivedHttpError(view, request, errorResponse);
        }
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base implementation cancels the handler, so the load has already stopped before the
        // client is told.
        super.onReceivedSslError(view, handler, error);

        // Change to error-state
        state = WebViewState.ERROR;

        if (client != null) {
          client.onReceivedSslError(view, handler, error);
        }
      }

      @Override
      public void onLoadResource(WebView view, String url) {
        if (client != null) {
          client.onLoadResource(view, url);
        }
      }

      private void setLoadingVisibility(int visibility) {
        if (loadingView != null) {
          loadingView.setVisibility(visibility);
        }
      }
    });

  }

  private WebSettings getSettings() {
    return webView.getSettings();
  }

  /**
   * Runs only in FINISHED state; the typeof check turns the call into a no-op on pages that don't
   * define the hook.
   */
  private void maybeNotifyJavascriptOnBackPressed() {
    if (state == WebViewState.FINISHED) {
      webViewHelper.loadUrl("javascript: if (typeof(window.onAndroidClientBackPressed) === 'function') { " +
          "  onAndroidClientBackPressed(); " +
          "}");
    }
  }

  protected WebViewHelper createWebViewHelper(WebView webView) {
    return new WebViewHelper(webView);
  }

  /**
   * Exposes a CopyToClipboardInterface to page scripts as NativeAndroid, visible to pages loaded
   * after this call; false does nothing and doesn't remove an interface added earlier.
   */
  @SuppressLint("AddJavascriptInterface")
  public void enableCopyToClipboard(boolean enable) {
    if (!enable) return;

    getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface(new CopyToClipboardInterface(webView.getContext()), "NativeAndroid");
  }

  public View getLayout() {
    return layout;
  }

  public WebViewState getState() {
    return state;
  }

  public WebView getWebView() {
    return webView;
  }

  public WebViewHelper getWebViewHelper() {
    return webViewHelper;
  }

  /**
   * The JavaScript notice is sent only when the helper navigated back, and the state is checked at
   * that moment.
   */
  public boolean onBackPressed() {
    boolean result = webViewHelper.onBackPressed();

    if (result) {
      maybeNotifyJavascriptOnBackPressed();
    }

    return result;
  }

  public void onDestroy() {
    webViewHelper.onDestroy();
  }

  /**
   * Stores the delegate instead of calling WebView.setWebViewClient, which keeps the state tracker
   * installed.
   */
  public void setWebViewClient(WebViewClient client) {
    this.client = client;
  }

}
