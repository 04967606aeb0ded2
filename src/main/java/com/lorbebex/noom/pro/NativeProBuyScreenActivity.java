/*
 * A paged flow that sells a Pro subscription. onCreate logs the launch origin and picks the pages.
 * A single Korean repurchase page is shown when the user is in Korea, is outside the holdback
 * experiment and has 0 to 3 days of Pro left. Otherwise the flow shows intro pages, question pages
 * and a price chooser. The chosen Price arrives through onPriceSelected, and the final click
 * either ends Pro settings mode or starts a Google Play purchase whose callbacks log the outcome
 * and act only while the activity is alive.
 */
package com.lorbebex.noom.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.solveren.wlc.promo.Price;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.upsell.BuyScreenFragment;
import com.solveren.wlc.upsell.BuyScreenIntroFragment;
import com.solveren.wlc.upsell.KoreanBuyScreenIntroFragment;
import com.solveren.wlc.upsell.KoreanRepurchaseFragment;
import com.solveren.wlc.upsell.PriceChooserFragment;
import com.solveren.wlc.upsell.StandardBuyScreenIntroFragment;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.common.utils.OpenAppLogger;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.noomserver.shared.LoggingPriority;
import com.lorbebex.payment.googleplay.GooglePlayEventAdapter;
import com.lorbebex.payment.googleplay.GooglePlayEventListener;
import com.lorbebex.payment.googleplay.GooglePlayInAppPaymentController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An activity for selling users a Pro subscription */
public class NativeProBuyScreenActivity extends MultiPageActivity implements View.OnClickListener, PriceChooserFragment.OnPriceSelectedListener {

	/**
	 * Intent extras read by logOrigin and by the tablet screen: the origin string is logged, with
	 * the info string added when it is non-empty.
	 */
	public static final String EXTRA_LAUNCH_ORIGIN = "PRO_BUY_SCREEN_LAUNCH_ORIGIN_EXTRA";
	public static final String EXTRA_LAUNCH_INFO = "PRO_BUY_SCREEN_LAUNCH_INFO_EXTRA";
	public static final String EXTRA_EMAIL_ONLY_OFFER = "email_offer";

	public static final String EVENT_TYPE = "native_buy_screen";

	/**
	 * Set by onPriceSelected and null until the price chooser reports a choice; while it is null,
	 * onLastClick asks the user to pick a price.
	 */
	private Price price;
	/**
	 * Set in onDestroy so that purchase callbacks arriving after the activity is gone do nothing.
	 */
	private boolean isDestroyed;
	/**
	 * True when only the Korean repurchase page is shown; onPageChanging then labels the footer
	 * button for checkout.
	 */
	private boolean isInRepurchase;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		logOrigin(EVENT_TYPE, this, intent);
		super.onCreate(savedInstanceState);
    	OpenAppLogger.logOnlyIfExtrasExist(this, getIntent());
    	
    	Integer daysLeft = ProFeatureRequester.getNumberOfDaysOfProLeft(this);
    	boolean isInRepurchaseHoldback = ExperimentDataHelper.loadDataAndCheckIfOneActive(this, Experiment.KOREAN_REBILL_EXPERIMENT_HOLDBACK);
    	boolean isKorea = NoomLocalizationUtils.isInKorea();
    	// A null daysLeft counts as not in repurchase. For example, in Korea with no holdback, 2
    	// days left gives true, while -1 or 4 days gives false.
    	isInRepurchase = isKorea && !isInRepurchaseHoldback && daysLeft != null && daysLeft >=0 && daysLeft <= 3;
    	
    	if (isInRepurchase) {
    		List<Fragment> pages = Collections.<Fragment>singletonList(new KoreanRepurchaseFragment());
    		showPages(pages);
    	} else {
    		addPages();
    	}
    	
    	setActionbarTitle(getResources().getString(R.string.go_pro_title));
    	// In Pro settings mode the flow has no price chooser and no purchase, so the last button
    	// reads done instead of checkout.
    	if (isProSettings()) {
    		setFooterButtonTextOnFinalFragment(R.string.footer_done);
    	} else {
    		setFooterButtonTextOnFinalFragment(R.string.proceed_to_checkout);
    	}
	}
	
	public static void logOrigin(String eventType, Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		Bundle intentExtras = intent.getExtras();
		logOrigin(eventType, context, intentExtras);
	}
	
	/**
	 * Sends nothing unless the origin extra is present; the info extra is included only when it is
	 * present and non-empty.
	 */
	public static void logOrigin(String eventType, Context context, Bundle intentExtras) {
		if (intentExtras == null) {
			return;
		}
		if (intentExtras.containsKey(EXTRA_LAUNCH_ORIGIN)) {
			String origin = intentExtras.getString(EXTRA_LAUNCH_ORIGIN);
			String extraInfo = null;
			if (intentExtras.containsKey(EXTRA_LAUNCH_INFO)) {
				extraInfo = intentExtras.getString(EXTRA_LAUNCH_INFO);
			}
			if (extraInfo == null || TextUtils.isEmpty(extraInfo)) {
				WslEventTracker.sendEventToServer(context, eventType, origin);
			} else {
				WslEventTracker.sendEventToServer(context, eventType, origin, extraInfo);
			}
		}
	}

	/**
	 * The list holds intro pages, then seven question pages, then a price chooser. In Pro settings
	 * mode the intro and the chooser are left out, so the list holds exactly seven pages.
	 */
	private void addPages() {
		List<Fragment> pages = new ArrayList<Fragment>();
		
		if (!isProSettings()) {
			addIntroPages(pages);
		}

		pages.add(BuyScreenFragment.newInstance(R.layout.weekday_fragment, BuyScreenMetaData.QuestionName.WEEKDAY));
		pages.add(BuyScreenFragment.newInstance(R.layout.weekend_fragment, BuyScreenMetaData.QuestionName.WEEKEND));
		pages.add(BuyScreenFragment.newInstance(R.layout.favorite_activities_fragment, BuyScreenMetaData.QuestionName.FAVORITE_ACTIVITIES));
		pages.add(BuyScreenFragment.newInstance(R.layout.motivation_fragment, BuyScreenMetaData.QuestionName.MOTIVATION));
		pages.add(BuyScreenFragment.newInstance(R.layout.self_discipline_fragment, BuyScreenMetaData.QuestionName.SELF_DISCIPLINE));
		pages.add(BuyScreenFragment.newInstance(R.layout.focus_area_fragment, BuyScreenMetaData.QuestionName.PROBLEM_AREAS));
		pages.add(BuyScreenFragment.newInstance(R.layout.past_experiences_fragment, BuyScreenMetaData.QuestionName.PAST_EXPERIENCES));
		
		if (!isProSettings()) {
			if (NoomLocalizationUtils.isInKorea()) {
				pages.add(PriceChooserFragment.newInstance(R.layout.price_chooser_fragment_korea));
			} else {
				pages.add(new PriceChooserFragment());
			}
		}
		showPages(pages);
	}

	private void addIntroPages(List<Fragment> pages) {
		// Hidden for the intro; onPageChanging later toggles the action bar according to whether
		// the target page is a BuyScreenIntroFragment.
		decorator.setActionBarVisibilty(false);
		
		// Korean speakers get three intro pages, the last one using a popup image in place of body
		// text; everyone else gets one standard intro.
		if (!NoomLocalizationUtils.isKoreanSpeaker()) {
			pages.add(new StandardBuyScreenIntroFragment());
		} else {
			pages.add(KoreanBuyScreenIntroFragment.newInstance(
					R.drawable.buyflow_ko_1_top, R.drawable.buyflow_ko_1_bottom, 
					R.string.buy_screen_info_screen_1_title, R.string.buy_screen_info_screen_1_text, true));
			
			pages.add(KoreanBuyScreenIntroFragment.newInstance(
					R.drawable.buyflow_ko_2_top, R.drawable.buyflow_ko_2_bottom, 
					R.string.buy_screen_info_screen_2_title, R.string.buy_screen_info_screen_2_text, false));
			
			pages.add(KoreanBuyScreenIntroFragment.newInstanceWithImage(
					R.drawable.buyflow_ko_3_top, R.drawable.buyflow_ko_3_bottom, 
					R.string.buy_screen_info_screen_3_title, R.drawable.buyflow_ko_3_popup, false));
		}
	}

	@Override
	protected void onLastClick() {
		// Pro settings mode ends by turning off the Pro settings task and letting the base class
		// handle the last click, with no purchase.
		if (isProSettings()) {
			new NoomTrainerSettings(this).setShouldShowProSettingTask(false);
			super.onLastClick();
			return;
		}

		// Without a selected price only a prompt dialog is shown; the to_google_play event below
		// is sent in both branches.
		if (price == null) {
			SimpleDialog.Companion.createSimpleDialog(this).withTitle(R.string.go_pro_title).withText(R.string.please_select_a_price).show();
		} else {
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
			// The controller reports results through this adapter, and each of its three callbacks
			// routes to a method that returns early once the activity is destroyed.
			GooglePlayInAppPaymentController gplayController = GooglePlayInAppPaymentController.createForUi(this, purchaseEvents);
			gplayController.sendPurchaseRequest(price);
		}

		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "to_google_play");
	}

	private void processSuccessfulPurchase() {
		if (isDestroyed) {
			return;
		}
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_success");
		startActivity(NoomLauncher.getIntentToLaunchNoom(this));
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		isDestroyed = true;
	}
	
	private void processPurchaseFailed() {
		if (isDestroyed) {
			return;
		}
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_failed");
		SimpleDialog.Companion.createSimpleDialog(this).withTitle(R.string.gplay_purchase_failed_dialog_title).withText(R.string.gplay_purchase_failed_dialog_summary).show();
	}
	
	private void processPurchaseCancelled() {
		if (isDestroyed) {
			return;
		}
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_cancelled");
		final SimpleDialog responseDialog = SimpleDialog.Companion.createSimpleDialog(this).withTitle(R.string.gplay_purchase_cancelled_dialog_title).withText(R.string.gplay_purchase_cancelled_dialog_summary);
		responseDialog.withPositiveButton(android.R.string.yes);
		responseDialog.withPositiveButtonEnabled(true);
		responseDialog.withNegativeButton(R.string.no_thanks);
		// Either button dismisses the dialog, but only the negative button finishes the activity,
		// so yes keeps the user on the buy screen.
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
	protected void onPageChanging(int toPageIndex) {
		// Hides the action bar on intro pages and shows it otherwise, then logs the target index
		// at low priority, e.g. "3" when moving to the fourth page.
		decorator.setActionBarVisibilty(!(getPage(toPageIndex) instanceof BuyScreenIntroFragment));
		if (isInRepurchase) {
			// In repurchase mode the primary footer button is relabeled for checkout on each page
			// change, with this activity as its click listener.
			decorator.setFooterButton(R.id.footer_primary, R.string.proceed_to_checkout, 0, this);
		}
		WslEventTracker.sendEventToServer(this, EVENT_TYPE, Integer.toString(toPageIndex), LoggingPriority.LOW);
	}

	@Override
	public void onPriceSelected(Price price) {
		this.price = price;
	}

	private boolean isProSettings() {
		return getIntent().hasExtra("EXTRA_PRO_SETTINGS");
	}
}
