/*
 * A single-page tablet buy screen. onCreate logs the launch origin from the same extras the phone
 * flow uses, then inflates a layout whose button starts a Google Play purchase. The layout is
 * rebuilt on each configuration change. The purchase uses a fixed product chosen by locale, and
 * its callbacks log the outcome and act only while the activity is alive.
 */
package com.lorbebex.noom.pro;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solveren.wlc.promo.PriceBuilder;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseActivity;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.payment.googleplay.GooglePlayEventAdapter;
import com.lorbebex.payment.googleplay.GooglePlayEventListener;
import com.lorbebex.payment.googleplay.GooglePlayInAppPaymentController;

import java.math.BigDecimal;
import java.util.Locale;

public class NativeProBuyScreenTabletActivity extends BaseActivity implements View.OnClickListener {

	private static final String EVENT_TYPE = "native_buy_screen_tablet";
	/**
	 * Set in onDestroy; each purchase callback checks it and does nothing afterward.
	 */
	private boolean isDestroyed;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// Follows the same rule as NativeProBuyScreenActivity.logOrigin: nothing is logged without
		// an origin, and the info is added only when it is non-empty.
		if (intent.hasExtra(NativeProBuyScreenActivity.EXTRA_LAUNCH_ORIGIN)) {
			String origin = intent.getStringExtra(NativeProBuyScreenActivity.EXTRA_LAUNCH_ORIGIN);
			String extraInfo = null;
			if (intent.hasExtra(NativeProBuyScreenActivity.EXTRA_LAUNCH_INFO)) {
				extraInfo = intent.getStringExtra(NativeProBuyScreenActivity.EXTRA_LAUNCH_INFO);
			}
			if (extraInfo == null || TextUtils.isEmpty(extraInfo)) {
				WslEventTracker.sendEventToServer(this, EVENT_TYPE, origin);
			} else {
				WslEventTracker.sendEventToServer(this, EVENT_TYPE, origin, extraInfo);
			}
		}
		setupUi();
	}

	private void setupUi() {
		new ActivityDecorator(this)
		.setTitle(R.string.upsell_tablet_header)
		.allowLandscapeOrientation()
		.setShowWithMargin(false)
		.setupContentLayout(R.layout.buyflow_tablet);
		
		// setupUi runs again on configuration change, so the click listener is set again on
		// whichever button the layout now holds.
		View buyButton = findViewById(R.id.buyflow_tablet_button);
		buyButton.setOnClickListener(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Rebuilding here lets the layout follow a rotation; Android calls this method only when
		// the manifest declares that the activity handles the change itself, and otherwise it
		// re-creates the activity.
		setupUi();
	}
	
	@Override
	public void onClick(View v) {
		GooglePlayEventListener purchaseEvents = new GooglePlayEventAdapter() {
			
			@Override
			public void onActiveSubscription() {
				processSuccessfulPurchase();
			}
			
			@Override
			public void onPurchaseFailed() {
				processPurchaseFailed();
			}

			@Override
			public void onPurchaseCancelled() {
				processPurchaseCancelled();
			}
		};
		GooglePlayInAppPaymentController gplayController = GooglePlayInAppPaymentController.createForUi(this, purchaseEvents);
		// Korea gets a one-time payment of 13900 with a term argument of 3 under its own product
		// id; other locales get a 9.99 subscription.
		if (LocaleUtils.isLocale(Locale.KOREA)) {
			gplayController.sendPurchaseRequest(new PriceBuilder().OneTimePayment(new BigDecimal(13900), "noom_pro_1999_3_month_2013_12_16", 3).build());
		} else {
			gplayController.sendPurchaseRequest(new PriceBuilder().Subscription(new BigDecimal(9.99), "noom_pro_999").build());
		}
		// Logged on every click, whatever the purchase outcome.
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "to_google_play");
	}

	/**
	 * Has effect only when DEBUG_USER is set: it marks the user as Pro, relaunches the app from
	 * the given activity and finishes that activity.
	 */
	public void debugOnlyEnableProAndGoToTrainerScreen(Activity activity) {
		if (LocalConfigurationFlags.DEBUG_USER) {
			ProFeatureRequester.setPro(activity.getApplicationContext(), true);
			activity.startActivity(NoomLauncher.getIntentToLaunchNoom(activity));
			activity.finish();
		}
	}
	
	/**
	 * Success relaunches the app and closes this screen.
	 */
	private void processSuccessfulPurchase() {
		if (isDestroyed) {
			return;
		}
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_success");
		startActivity(NoomLauncher.getIntentToLaunchNoom(this));
		finish();
	}
	
	private void processPurchaseFailed() {
		if (isDestroyed) {
			return;
		}
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_failed");
		SimpleDialog.Companion.createSimpleDialog(this).withTitle(R.string.gplay_purchase_failed_dialog_title).withText(R.string.gplay_purchase_failed_dialog_summary).show();
	}
	
	public void processPurchaseCancelled() {
		if (isDestroyed) {
			return;
		}
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_cancelled");
		final SimpleDialog responseDialog = SimpleDialog.Companion.createSimpleDialog(this).withTitle(R.string.gplay_purchase_cancelled_dialog_title).withText(R.string.gplay_purchase_cancelled_dialog_summary);
		responseDialog.withPositiveButton(android.R.string.yes);
		responseDialog.withPositiveButtonEnabled(true);
		responseDialog.withNegativeButton(R.string.no_thanks);
		// Either button dismisses the dialog; only the negative one finishes the activity.
		responseDialog.withOnClickListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				responseDialog.dismiss();
				if (which == DialogInterface.BUTTON_NEGATIVE) {
					finish();
				}
			}
		});
		responseDialog.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		isDestroyed = true;
	}
}
