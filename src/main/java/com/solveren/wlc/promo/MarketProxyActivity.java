/*
 * Before the store is opened, an unauthenticated WENT_TO_MARKET event is sent with the app and the
 * referrer as info components.
 */
package com.solveren.wlc.promo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.utils.NotificationHelper;

/**
 * Opens the store listing for the application and referrer passed in the extras,
 * then cancels the market notification and finishes.
 */
public class MarketProxyActivity extends BaseFragmentActivity {

	/**
	 * These are the extra keys read in onCreate. A missing extra comes back null and is
	 * concatenated into the URI as the text null.
	 */
	public static final String APPLICATION = "APPLICATION_KEY";
	public static final String REFERRER = "REFERRER_KEY";
	public static final int MARKET_NOTIFICATION_ID = 70896;

	private void goToMarket(final String application, final String referrer) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + application + "&referrer=" + referrer)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + application +
					"&referrer=" + referrer)));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final String application = getIntent().getExtras().getString(APPLICATION);
		final String referrer = getIntent().getExtras().getString(REFERRER);

		CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.WENT_TO_MARKET)
				.withInfoComponent("app", application).withInfoComponent("referrer", referrer).send();

		goToMarket(application, referrer);

		// Clears the notification posted under MARKET_NOTIFICATION_ID once the store has been
		// launched.
		final NotificationHelper notificationHelper = new NotificationHelper(this, MARKET_NOTIFICATION_ID);
		notificationHelper.cancelNotification();

		// Finishing right after the hand-off means the activity never stays open on its own.
		finish();
	}
}
