/*
 * Shows a web page named by an intent extra in a WebView under a top navigation bar, with a window
 * progress bar and a loading view driven by page callbacks. onCreate sets up the view, restores
 * saved history if there is any, then loads the link. The custom client holds a reference back to
 * the activity. onDestroy clears it, so callbacks that arrive later stop before touching the
 * activity. Back steps through web history before leaving the screen.
 */
package com.lorbebex.CardioTrainer.uiutils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorbebex.CardioTrainer.CardioTrainerActivity;
import com.lorbebex.CardioTrainer.memoryleaks.MemoryLeakUtils;
import com.lorbebex.resources.R;

public class WebViewActivity extends CardioTrainerActivity {

	public static final String TITLE_RES_ID = "com.lorbebex.CardioTrainer.extra.titleResId";

	public static final String WEB_LINK = "com.lorbebex.CardioTrainer.extra.weblink";

	CustomWebViewClient customWebViewClient;

	private WebView webView;
	private View loadingView;

	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Window features have to be requested before content is placed, so these come ahead of
		// the decorator setup.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		Intent intent = getIntent();
		// Without a title extra, the workout title resource is used.
		int titleResId = intent.getIntExtra(TITLE_RES_ID, R.string.top_bar_workout);
		new ActivityDecorator(this, R.layout.help_screen).addTopNavigationBar(titleResId).setupActivityUi();

		loadingView = findViewById(R.id.loading);

		String link = intent.getStringExtra(WEB_LINK);
		initWebView(bundle);

		// With no link nothing is loaded here, though a restored bundle may already have filled
		// the view.
		if (link != null) {
			webView.loadUrl(link);
		}
	}

	private void initWebView(Bundle bundle) {
		webView = findViewById(R.id.webview);
		if (bundle != null) {
			webView.restoreState(bundle);
		}
		customWebViewClient = new CustomWebViewClient(this);
		webView.setWebViewClient(customWebViewClient);
		webView.getSettings().setJavaScriptEnabled(true);

		WebChromeClient chromeClient = new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// WebView reports progress from 0 to 100 while the window bar expects 0 to 10000,
				// so 50 becomes 5000.
				getWindow().setFeatureInt(Window.FEATURE_PROGRESS, progress*100);
			}

			public void onReceivedTitle(WebView view, String title) {
				setTitle(title);
			}
		};

		webView.setWebChromeClient(chromeClient);
	}

	@Override
	public void onBackPressed() {
		boolean hasWebViewFocus = webView.isFocused();
		boolean canGoBack = webView.canGoBack();
		// Back pages through web history only while the WebView has focus and has somewhere to go
		// back to; otherwise the activity handles it as usual.
		if (hasWebViewFocus && canGoBack) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onDestroy() {
		// The clients are detached before the view is torn down. The client's activity reference
		// is then dropped, so late error or navigation callbacks return early.
		webView.setWebChromeClient(null);
		webView.setWebViewClient(null);
		MemoryLeakUtils.cleanupAndDestroyWebView(webView);
		customWebViewClient.releaseResources();
		customWebViewClient = null;

		super.onDestroy();
	}

	static class CustomWebViewClient extends WebViewClient {
		private WebViewActivity activity;

		public CustomWebViewClient(WebViewActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			if (isActivityDestroyed()) {
				return;
			}
			
			// Handle the error
			view.loadDataWithBaseURL(null, activity.getString(R.string.webview_charset_wrapper,
					"utf-8", activity.getString(R.string.webview_no_internet_connection_message)),
					"text/html", "utf-8", null);
		}

		private boolean isActivityDestroyed() {
			return activity == null;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true stops the WebView from loading the URL itself. The close action
			// finishes the activity, and YouTube links open in an external viewer. Returning false
			// lets the WebView load the page.
			if (isActivityDestroyed()) {
				return false;
			} else if (url.startsWith("wslaction://CLOSEACTIVITY")) {
				activity.finish();
				return true;
			} else if (url.contains("http://www.youtube.com")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(intent);
				return true;
			}
			return false;
		}

		public void releaseResources() {
			activity = null;

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (activity.loadingView != null) {
				activity.loadingView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageFinished (WebView view, String url) {
			if (activity.loadingView != null) {
				activity.loadingView.setVisibility(View.GONE);
			}
		}

	}

}
