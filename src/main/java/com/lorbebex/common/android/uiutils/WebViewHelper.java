/*
 * Wraps one WebView so its owner can configure it, load pages, and route activity lifecycle,
 * back-press and touch events into it. The constructor installs the chrome client, registers this
 * object as touch and long-click listener, and applies the shared settings from
 * initializeWebViewSettings. attachToActivity must then be called to restore any saved history and
 * hand the activity to the chrome client. Down and up touches request focus. When interception is
 * switched on, a short tap is cancelled in the WebView and reported to the page as a JavaScript
 * touch-end call in dp coordinates. Static helpers clear the global cookies and cache and show
 * JavaScript alert and confirm prompts as SimpleDialogs.
 */
package com.lorbebex.common.android.uiutils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solveren.android.R;
import com.solveren.android.common.DensityUtils;
import com.solveren.logger.NoomLogger;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WebViewHelper implements View.OnTouchListener, View.OnLongClickListener {

  /**
   * Created once in the constructor and installed on the WebView; it receives its activity only
   * later, through attachToActivity.
   */
  private CookieSyncingWebChromeClient cookieSyncingWebChromeClient;
  private WebView webView;
  /**
   * Starts false, so onTouch passes every event on to the WebView until
   * setShouldInterceptTouchEvents(true) is called.
   */
  private boolean shouldInterceptTouchEvents;

  /**
   * Position of the last ACTION_DOWN seen while intercepting; it is cleared on the next ACTION_UP,
   * so each down is matched to at most one up.
   */
  private Point lastTouchDownEvent;

  public void loadUrl(String url) {
    webView.loadUrl(url);
  }

  public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
    webView.loadUrl(url, additionalHttpHeaders);
  }

  /**
   * Changes the given WebView in place and registers this helper as its touch and long-click
   * listener, so a second helper on the same WebView would replace these listeners.
   */
  public WebViewHelper(WebView webView) {
    this.webView = webView;

    cookieSyncingWebChromeClient = new CookieSyncingWebChromeClient();
    shouldInterceptTouchEvents = false;

    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    webView.setWebChromeClient(cookieSyncingWebChromeClient);
    webView.setHapticFeedbackEnabled(false);
    webView.setOnTouchListener(this);

    // Hide the native overscroll-effect (glow)
    try {
      // Set via reflection; failures are ignored
      WebView.class.getMethod("setOverScrollMode", int.class).invoke(webView, 2); // 2 =
      // OVERSCROLL_NEVER
    } catch (Throwable e) {
      // NoOp
    }

    webView.setOnLongClickListener(this);

    // JavaScript is switched on here so that the javascript: URLs sent by onTouch and by the
    // layout helper's back-press hook can run.
    initializeWebViewSettings(webView, true);
  }

  /**
   * Clears the global WebView cache and cookies
   */
  public static void clearWebViewCachesAndCookies(Context context) {
    // The sync manager is created before the cookies are removed so that sync() can write the
    // removal to storage right after.
    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
    CookieManager.getInstance().removeAllCookie();
    cookieSyncManager.sync();

    // Clear the cache too
    WebView cacheWebView = WebViewHelper.createWebView(context);
    // The cache belongs to the whole app rather than to one WebView, so a throwaway instance is
    // enough to clear it; true also deletes the disk files, and the instance is destroyed at once.
    cacheWebView.clearCache(true);
    cacheWebView.destroy();
  }

  /**
   * Creates a webview
   */
  public static WebView createWebView(Context context) {
    return new WebView(context);
  }

  /**
   * The constructor calls this with JavaScript on, and it is public so other WebViews can get the
   * same settings; zoom is off and the cache follows HTTP headers (LOAD_DEFAULT).
   */
  public static void initializeWebViewSettings(WebView webView, boolean javaScriptEnabled) {
    final WebSettings webSettings = webView.getSettings();

    webSettings.setJavaScriptEnabled(javaScriptEnabled);

    webSettings.setDomStorageEnabled(true);

    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

    webSettings.setAllowFileAccess(true);

    webSettings.setLightTouchEnabled(false);

    webSettings.setSupportZoom(false);
  }

  /**
   * Pages that back navigation skips over instead of stopping on.
   */
  private static final Set<String> NON_URLS = new HashSet<String>(Arrays.asList("about:blank"));

  /**
   * Steps back while the current entry is a blank page and history remains; the counter limits
   * this to at most 10 goBack calls per back press.
   */
  private void popNonUrlsOffBackStack() {
    int maxNumTries = 10;
    while (NON_URLS.contains(webView.getUrl()) && webView.canGoBack() && maxNumTries > 0) {
      webView.goBack();

      maxNumTries--;
    }
  }

  /**
   * Helper to replicate a javascript alert dialog for JsResult based objects
   */
  public static boolean showSimpleDialogOnJavascriptAlert(Context context,
                                                          String message, final JsResult result) {
    // Returning true tells the WebView the prompt is handled, so it shows no default dialog; for
    // that reason the result is confirmed on every path, including when there is no context or
    // message to show.
    if (context != null && message != null) {
      // a message of the form "title|text" carries its own title
      String[] splitMessage = message.split("\\|", 2);
      String title = context.getString(R.string.default_alert_dialog_title);

      // "Warning|Disk full" gives the title "Warning" and the text "Disk full"; the limit of 2
      // keeps any later bars in the text, and a message with no bar keeps the default title.
      if (splitMessage.length == 2) {
        title = splitMessage[0];
        message = splitMessage[1];
      }

      new SimpleDialog(context)
          .withTitle(title)
          .withText(message)
          .withCancelable(false)
          .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_ok)
          .withOnClickListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              // Confirming releases the page's waiting alert() call; the dialog can't be
              // cancelled, so this button is its only way out.
              result.confirm();
              dialogInterface.dismiss();
            }
          })
          .show();
    } else {
      result.confirm();
    }

    return true;
  }

  /**
   * Helper to replicate a javascript confirm dialog for JsResult based objects
   */
  public static boolean showSimpleDialogOnJavascriptConfirm(Context context,
                                                            String message, final JsResult result) {
    // With no context or message the prompt is cancelled, so the page's confirm() returns false.
    // The title|text split works as in the alert helper.
    if (context != null && message != null) {
      // a message of the form "title|text" carries its own title
      String[] splitMessage = message.split("\\|", 2);
      String title = context.getString(R.string.default_alert_dialog_title);

      if (splitMessage.length == 2) {
        title = splitMessage[0];
        message = splitMessage[1];
      }

      new SimpleDialog(context)
          .withTitle(title)
          .withText(message)
          .withCancelable(false)
          .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_yes)
          .withNegativeButton(com.solveren.common.ui.R.string.simple_dialog_no)
          .withOnClickListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int buttonId) {
              dialogInterface.dismiss();
              if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                // result.confirm will make sure a 'true'-response is returned to the javascript
                result.confirm();
              } else {
                result.cancel(); // will make sure a 'false'-response is returned to the javascript
              }
            }
          })
          .show();
    } else {
      result.cancel();
    }

    return true;
  }

  /**
   * Saved WebView history is restored before the chrome client gets the activity, and
   * attachToActivityAndLoadUrl loads its URL only after both steps.
   */
  public void attachToActivity(Activity activity, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      onRestoreInstanceState(savedInstanceState);
    }

    cookieSyncingWebChromeClient.setParentActivity(activity);
  }

  public void attachToActivityAndLoadUrl(Activity activity, Bundle savedInstanceState, String url) {
    attachToActivity(activity, savedInstanceState);

    loadUrl(url);
  }

  public WebView getWebView() {
    return webView;
  }

  /**
   * Returns true only when WebView history consumed the press. It navigates only while the WebView
   * has focus, which onTouch requests on down and up touches.
   */
  public boolean onBackPressed() {
    // Make sure we don't get into a backstack with only empty web things
    popNonUrlsOffBackStack();

    if (webView.hasFocus() && webView.canGoBack()) {
      webView.goBack();

      return true;
    }

    return false;
  }

  /**
   * Detaches both clients so the WebView stops calling into them; a failure in setWebViewClient is
   * logged, and any other failure is dropped. The WebView itself is not destroyed here.
   */
  public void onDestroy() {

    try {
      webView.setWebChromeClient(null);
      try {
        webView.setWebViewClient(null);
      } catch (Exception e) {
        NoomLogger.INSTANCE.log(e);
      }
    } catch (Exception e) {
      //NoOp
    }
  }

  /**
   * Consuming every long click keeps the WebView from running its default long-press handling.
   */
  @Override
  public boolean onLongClick(View view) {
    // Disable long click
    return true;
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
    webView.restoreState(savedInstanceState);
  }

  public void onSaveInstanceState(Bundle outState) {
    webView.saveState(outState);
  }

  /**
   * Intercept touch-events and on UP translate intercepted events to javascript
   * touch-end events
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {

    // request focus explicitly on touch down/up
    int action = event.getAction();
    // Focus is requested on down and up so that the hasFocus check in onBackPressed passes once
    // the user has touched the page.
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
      if (!view.hasFocus()) {
        view.requestFocus();
      }
    }

    // Returning false lets the WebView handle the event as usual.
    if (!shouldInterceptTouchEvents) {
      return false;
    }

    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      lastTouchDownEvent = new Point((int) event.getX(), (int) event.getY());
    }

    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (lastTouchDownEvent != null) {
        Point touchDownPoint = lastTouchDownEvent;
        lastTouchDownEvent = null;
        // A tap counts only when the up lands less than 10 pixels from the down. Down at (100,100)
        // and up at (106,108) gives sqrt(36+64)=10, which is not below 10, so the event passes
        // through; an up at (103,104) gives 5 and is intercepted.
        if (Math.sqrt(Math.pow(touchDownPoint.x - event.getX(), 2) + Math.pow(touchDownPoint.y - event.getY(), 2)) < 10) {
          // MotionEvent.ACTION_CANCEL will make sure all gestures for long-clicks and touch-events
          // are properly closed
          webView.dispatchTouchEvent(MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
              MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), event.getMetaState()));
          // convert to dp-distances
          int x = (int) (event.getX() / DensityUtils.DIPX);
          int y = (int) (event.getY() / DensityUtils.DIPY);
          // notify the page's touch-end handler, if it defines one
          webView.loadUrl(
              "javascript: if (typeof(window.onAndroidTouchEndEvent) === 'function') {" +
                  "   onAndroidTouchEndEvent(" + x + ", " + y + ");" +
                  "}");
          // Consuming the UP keeps the WebView from also treating it as a click, since the cancel
          // already closed the gesture.
          return true;
        }
      }
    }

    // Down, move and long-distance up events carry on to the WebView.
    return false;
  }

  public void setShouldInterceptTouchEvents(boolean shouldInterceptTouchEvents) {
    this.shouldInterceptTouchEvents = shouldInterceptTouchEvents;
  }

}
