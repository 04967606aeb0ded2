/*
 * On each page start, clears the title, checks for a purchase-confirmation URL that marks the user
 * pro and ends the activity, and shows a cover view plus the loading view. On page finish it hides
 * the loading view and injects scripts that prefill the sign-in email, track cart and sign-in
 * events, rearrange the cart and order tables and add banners. It then hides the cover after a
 * delay. CheckoutCallbackInterface feeds the redirect and sign-in counters. After
 * releaseResources, the error, page-start, page-finish and delayed-hide callbacks do nothing.
 */
package com.lorbebex.noom.pro.checkout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.account.AndroidAccountManagerWrapper;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.pro.ProFeatureRequester;

/**
 * This class overrides some methods in the default Android {@link WebViewClient} object in order to customize the Google checkout experience for a
 * 1-click purchase. We inject javascript to fill in and rearrange the checkout pages, log page events, and hide views to reduce flicker.
 */
class CheckoutOptimizedWebView extends WebViewClient {

	/**
	 * A page start whose URL begins with this flag's value counts as a completed purchase.
	 */
	public static Flag<String> CONFIRMATION_URL = Flag.setValue("http://www.vendor.example/wslaction/NOOM_PRO_CONFIRMATION");

	private final View loadingView;
	private final View antiFlickerView;
	/**
	 * Posts to the main thread. The single runnable is removed on every page start, so a pending
	 * hide from the previous page cannot uncover the new one.
	 */
	private final Handler antiFlickerhandler = new Handler(Looper.getMainLooper());
	private final HideViewRunnable hideViewRunnable = new HideViewRunnable();

	private int numTimesRedirected;
	/**
	 * Once positive, maybeAssistUser adds the account error banner to qualifying sign-in pages.
	 */
	private int numTimesSignedIn;

	private CheckoutMainActivity parentActivity;

	private class HideViewRunnable implements Runnable {

		@Override
		public void run() {
			// Hides the cover. If the top bar still holds the empty checkout string after the
			// delay, the UNKNOWN page title is set instead.
			if (!isActivityDestroyed()) {
				antiFlickerView.setVisibility(View.GONE);
				if (parentActivity.getString(R.string.checkout_empty_string).toString().equals(parentActivity.getTopBarTitle())) {
					parentActivity.setTitleForGoogleCheckoutPage(CheckoutMainActivity.GoogleCheckoutPage.UNKNOWN);
				}
			}
		}
	}

	public CheckoutOptimizedWebView(CheckoutMainActivity parentActivity, View loadingView) {
		this.parentActivity = parentActivity;
		this.loadingView = loadingView;
		// The cover view is looked up in the activity's layout once, at construction.
		this.antiFlickerView = parentActivity.findViewById(R.id.web_view_anti_flicker_view);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		boolean isUrlHandledWithinThisMethod;

		// Leave the loading to the WebView once the activity is finishing.
		if (parentActivity.isFinishing()) {
			isUrlHandledWithinThisMethod = false;
		} else {
			// URLs marked openInExternalApp=true, such as the mail link in the error banner, are
			// handed to an ACTION_VIEW intent and consumed. All other URLs load in the WebView.
			if (url.contains("openInExternalApp=true")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				parentActivity.startActivity(intent);
				isUrlHandledWithinThisMethod = true;
			} else {
				isUrlHandledWithinThisMethod = false;
			}
		}
		return isUrlHandledWithinThisMethod;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (!isActivityDestroyed()) {
			String noInternetMessage = parentActivity.getString(R.string.webview_no_internet_connection_message);
			// Replaces the failing page with the no-connection message, loaded as HTML.
			view.loadData(noInternetMessage, "text/html", "utf-8");
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (!isActivityDestroyed()) {
			DebugUtils.debugLog("CheckoutUrl", url);

			parentActivity.setTitleForGoogleCheckoutPage(CheckoutMainActivity.GoogleCheckoutPage.BLANK_TITLE);

			// Counts as complete for the flag URL, either confirmation path, or an auth URL with
			// the t= query ending in &c=10. Because && binds tighter than ||, the &c=10 test
			// applies only to the auth URL.
			boolean isPurchaseComplete = url.startsWith(CONFIRMATION_URL.value()) ||
					url.startsWith("https://checkout.google.com/m/confirmation") || url.startsWith("https://checkout.google.com/confirmation") ||
					(url.startsWith("https://checkout.google.com/m/auth?t=")) && url.endsWith("&c=10");
			if (isPurchaseComplete) {
				// Marks the user pro, starts the launch intent and finishes the activity. The
				// cover and loading steps below still run for this page.
				ProFeatureRequester.setPro(view.getContext(), true);
				parentActivity.startActivity(NoomLauncher.getIntentToLaunchNoom());
				parentActivity.finish();
			}

			// Cancels any pending hide before showing the cover again.
			antiFlickerhandler.removeCallbacks(hideViewRunnable);
			antiFlickerView.setVisibility(View.VISIBLE);
			if (loadingView != null) {
				loadingView.setVisibility(View.VISIBLE);
			}
		}
	}

	private void maybeDebugLogHtmlSource(WebView view) {
		if (LocalConfigurationFlags.DEBUG_USER) {
			// For debug users, page script sends the whole html element's markup back through
			// debugLogPageSource.
			String javascript = "javascript:window.wslCallback.debugLogPageSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');";
			view.loadUrl(javascript);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (!isActivityDestroyed()) {
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
			maybeDebugLogHtmlSource(view);
			maybeAssistUser(view);
			// Hides the cover 250 milliseconds after the scripts are queued, so their rearranging
			// happens while it is still shown.
			antiFlickerhandler.postDelayed(hideViewRunnable, 250);
		}
	}

	/*
	 * Attempts to help the user pay with a valid Google account. When a user is not successful, this method will ask the user to try
	 * again using a different Google account.
	 */
	private void maybeAssistUser(WebView view) {

		AndroidAccountManagerWrapper accountWrapper = AndroidAccountManagerWrapper.getInstance(view.getContext());
		String accountNameOrEmpty = accountWrapper.getGoogleAccountName();
		// A null or whitespace-only name becomes empty, which makes the script set an empty Email
		// value.
		if ((accountNameOrEmpty == null) || (accountNameOrEmpty.trim().length() == 0)) {
			accountNameOrEmpty = "";
		}

		// Escape the account name so it stays inside the JavaScript string literal.
		String escapedAccountName = accountNameOrEmpty.replace("\\", "\\\\").replace("'", "\\'");

		// Fills Email only when it is empty. Any page that has that field gets the sign-in title.
		final String script = "javascript: " +
				"if (document.getElementById('Email')) { " +
				"  if (document.getElementById('Email').value.length == 0) { " +
				"    document.getElementById('Email').value='" +
				escapedAccountName +
				"'; " +
				"  } " +
				"  window.wslCallback.setPageTitleForSignInPage();" +
				"}";

		view.loadUrl(script);

		// After a sign-in has been submitted, a page with a hidden Email field, a signIn control
		// and no errormsg element gets the error banner and a shownProLink event.
		if (this.numTimesSignedIn > 0) {

			String javascript =
					"javascript: " +
							"if (document.getElementById('Email') && " +
							"   document.getElementById('Email').type == 'hidden' && " +
							"   document.getElementsByName('signIn').length > 0 && " +
							"   document.getElementsByClassName('errormsg').length == 0) { " +
							"     window.wslCallback.trackEvent('shownProLink'); " +
							"      var myDiv = document.createElement('div'); " +
							"      document.body.insertBefore(myDiv, document.body.firstChild); " +
							"      myDiv.innerHTML = '<font color=\"red\">Error: Your Google account " +
							"         may not have a credit card connected to it.</font> " +
							"         Please try another Google account or just buy Noom Pro " +
							"         on your PC at <strong>http://vendor.example/pro</strong>. " +
							"         E-mail <a href=\"mailto:support@vendor.example?openInExternalApp=true\"> " +
							"        support@vendor.example</a> if you have problems.'; " +
							"      myDiv.style.backgroundColor = '#DDDDDD'; " +
							"      myDiv.style.margin = '5px 5px 5px 5px'; " +
							"      myDiv.style.padding = '5px 10px 5px 10px'; " +
							"      myDiv.style.fontSize = '13px'; " +
							"      myDiv.style.color = '#444444'; " +
							"}";

			view.loadUrl(javascript);
		}

		// A bottomBuyButton element marks the shopping cart page, which is tracked as viewCart and
		// gets the cart title.
		view.loadUrl(
				"javascript: " +
						"if (document.getElementById('bottomBuyButton') != null) {" +
						"  var bottomButton = document.getElementById('bottomBuyButton');" +
						"  window.wslCallback.trackEvent('viewCart');" +
						"   window.wslCallback.setPageTitleForShoppingCartPage();" +
						"}");

		// On the cart page, widens the tax-related cells and drops the first cell of some rows.
		// The row count is (cells - 3) / 4, so for example 15 brandingRow cells give 3, which also
		// deletes cells[8].
		view.loadUrl("javascript: " +
				"if (document.getElementById('bottomBuyButton') != null) {" +
				"   var gTable = document.getElementsByClassName('brandingTableWeb')[0];" +
				"   var cells = gTable.getElementsByClassName('brandingRow');" +
				"   var numRows = (cells.length - 3) / 4;" +
				"   var taxCell = document.getElementById('taxIdentifier').parentNode;" +
				"   taxCell.colSpan = 89;" +
				"   taxCell.parentNode.previousElementSibling.firstChild.colSpan = 89;" +
				"   taxCell.parentNode.nextElementSibling.firstChild.colSpan = 89;" +
				"   taxCell.parentNode.nextElementSibling.nextElementSibling" +
				"    .nextElementSibling.firstElementChild.colSpan = 69;" +
				"   cells[0].parentNode.deleteCell(0);" +
				"   cells[4].parentNode.deleteCell(0); " +
				"   if (numRows == 3) {" +
				"     cells[8].parentNode.deleteCell(0);" +
				"   } " +
				"}");

		// When exactly one placeOrder element exists, the payment and checkbox cells are taken out
		// of the first row. insertRow with no index appends, so two new rows follow it: checkbox
		// first, then payment.
		view.loadUrl(
				"javascript: " +
						"if (document.getElementsByClassName('placeOrder').length == 1) { " +
						"  var row = document.getElementsByClassName('placeOrder')[0]; " +
						"  var aTable = row.getElementsByTagName('table')[0]; " +
						"  var paymentCell = aTable.rows[0].cells[2]; " +
						"  aTable.rows[0].deleteCell(2); " +
						"  var checkboxCell = aTable.rows[0].cells[1]; " +
						"  aTable.rows[0].deleteCell(1); " +
						"  var secondRow = aTable.insertRow(); " +
						"  secondRow.appendChild(checkboxCell); " +
						"  var topRow = aTable.insertRow(); " +
						"  topRow.appendChild(paymentCell); " +
						"}");

		// Reports each sign-in form submission as hitSignIn, which raises numTimesSignedIn.
		// Returning true lets the submission proceed.
		view.loadUrl(
				"javascript: " +
						"if (document.getElementById('gaia_loginform')) { " +
						"   document.getElementById('gaia_loginform').onsubmit = function() { " +
						"      window.wslCallback.trackEvent('hitSignIn'); " +
						"      return true; " +
						"   }; " +
						"}");

		// Inserts an account-information notice at the top of the sign-in page. The function
		// wrapper keeps its myDiv variable local.
		view.loadUrl(
				"javascript: " +
						"if (document.getElementById('gaia_loginform')) { " +
						"   (function () { " +
						"      var myDiv = document.createElement('div'); " +
						"      document.body.insertBefore(myDiv, document.body.firstChild); " +
						"      myDiv.innerHTML = '<strong>Message from Noom:</strong> " +
						"         We do not receive any of your account information. " +
						"         Everything is handled by Google&apos;s secure and encrypted " +
						"         authentication process.'; " +
						"      myDiv.style.backgroundColor = '#DDDDDD'; " +
						"      myDiv.style.margin = '5px 5px 5px 5px'; " +
						"      myDiv.style.padding = '5px 10px 5px 10px'; " +
						"      myDiv.style.fontSize = '13px'; " +
						"      myDiv.style.color = '#444444'; " +
						"    })();" +
						"}");

		if (this.numTimesRedirected > 6) {
		}
	}

	/**
	 * True once releaseResources has cleared the activity reference.
	 */
	private boolean isActivityDestroyed() {
		return parentActivity == null;
	}

	public void releaseResources() {
		parentActivity = null;
	}

	/**
	 * Called from the script bridge for each tracked redirect. The argument is not stored.
	 */
	public void onJavascriptRedirect(String redirectUrl) {
		this.numTimesRedirected++;
	}

	public void onHitSignIn() {
		this.numTimesSignedIn++;
	}
}
