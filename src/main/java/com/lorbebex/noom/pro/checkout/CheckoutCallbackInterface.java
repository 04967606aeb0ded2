/*
 * Connects checkout-page JavaScript to the app. Events are sent to the server tracker under the
 * "checkout" type and logged, and redirects and sign-in submissions are counted on the web view
 * client. Title calls set the activity's top bar for the checkout page that was detected. The
 * scripts injected by CheckoutOptimizedWebView call these methods through window.wslCallback.
 */
package com.lorbebex.noom.pro.checkout;

import android.webkit.JavascriptInterface;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.WslEventTracker;

class CheckoutCallbackInterface {

	private final CheckoutMainActivity parentActivity;
	private final CheckoutOptimizedWebView customWebViewClient;
	private static final String CHECKOUT_EVENT_TYPE = "checkout";

	CheckoutCallbackInterface(CheckoutMainActivity parentActivity, CheckoutOptimizedWebView customWebViewClient) {
		this.parentActivity = parentActivity;
		this.customWebViewClient = customWebViewClient;
	}

	@JavascriptInterface
	@SuppressWarnings("unused")
	public void debugLogPageSource(String html) {
		DebugUtils.debugLog("CheckoutCallbackInterface", html);
	}

	@JavascriptInterface
	@SuppressWarnings("unused")
	public void trackRedirect(String eventName) {
		// Tracked as "redirect_" plus the name, e.g. "redirect_cart", before the client counts the
		// redirect.
		trackEvent("redirect_" + eventName);
		customWebViewClient.onJavascriptRedirect(eventName);
	}

	@JavascriptInterface
	@SuppressWarnings("unused")
	public void trackEvent(String eventName) {
		WslEventTracker.sendEventToServer(parentActivity.getApplicationContext(), CHECKOUT_EVENT_TYPE, eventName);
		DebugUtils.debugLog("CheckoutCallbackInterface", eventName);

		// Only "hitSignIn", sent by the injected sign-in form handler, raises the sign-in count
		// that turns on the account error banner.
		if (eventName.equals("hitSignIn")) {
			customWebViewClient.onHitSignIn();
		}
	}

	@JavascriptInterface
	@SuppressWarnings("unused")
	public void setPageTitleForSignInPage() {
		parentActivity.setTitleForGoogleCheckoutPage(CheckoutMainActivity.GoogleCheckoutPage.SIGN_IN);
	}

	@JavascriptInterface
	@SuppressWarnings("unused")
	public void setPageTitleForCreditCardPage() {
		parentActivity.setTitleForGoogleCheckoutPage(CheckoutMainActivity.GoogleCheckoutPage.ENTER_CREDIT_CARD);
	}

	@JavascriptInterface
	@SuppressWarnings("unused")
	public void setPageTitleForShoppingCartPage() {
		parentActivity.setTitleForGoogleCheckoutPage(CheckoutMainActivity.GoogleCheckoutPage.SHOPPING_CART);
	}

}
