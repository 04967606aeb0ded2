/*
 * Single-screen purchase page showing an image carousel, a feature list and one or two sets of buy
 * buttons, each starting a Google Play purchase for a monthly, yearly or lifetime product.
 * Analytics events go out when the page is shown, when the bottom buttons first scroll fully into
 * view, when a purchase request is sent and for each purchase result. A successful purchase
 * launches the NoomLauncher intent and closes this screen; a failure shows a dialog. Tapping the
 * top headers scrolls the page, and debug users get an extra button that enables pro directly.
 */
package com.lorbebex.noom.pro;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.payment.googleplay.GooglePlayEventAdapter;
import com.lorbebex.payment.googleplay.GooglePlayInAppPaymentController;

public class ExperimentalSingleScreenBuyflowFragment extends BaseFragment implements View.OnClickListener {
	
	private static final String EVENT_TYPE = "single_screen_buy_flow";
	
	private FragmentContext context;
	private View topHeaders;
	private View buyMonthButton;
	/**
	 * Makes the buttons_visible event fire at most once per fragment instance.
	 */
	private boolean recordedBuyButtonsVisibleEvent;
	private ScrollView scrollView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.single_screen_experimental_buyflow, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		context = new FragmentContext(this);
		NativeProBuyScreenActivity.logOrigin(EVENT_TYPE, context, context.getStartingArguments());
		
		scrollView = (ScrollView) view.findViewById(R.id.main_scroll_view);
		// Returning false leaves scrolling to the ScrollView; the listener only watches move
		// events to check the buttons' visibility.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					onScrollViewMoved();
				}
				
				return false;
			}
		});
		
		// Only users in this experiment get the extra button set at the top, with alternative
		// price images; the bottom set is always wired.
		boolean shouldShowValueProp = ExperimentDataHelper.loadDataAndCheckIfActive(context, Experiment.SINGLE_PAGE_BUY_FLOW_WITH_VALUE_PROP_V3);
		if (shouldShowValueProp) {
			View topBuyButtons = view.findViewById(R.id.top_buy_buttons);
			topBuyButtons.setVisibility(View.VISIBLE);
			setUpBuyButtons(topBuyButtons);

			((ImageView) topBuyButtons.findViewById(R.id.buy_monthly_price)).setImageResource(R.drawable.price_monthly_2);
			((ImageView) topBuyButtons.findViewById(R.id.buy_year_price)).setImageResource(R.drawable.price_yearly_2);
			((ImageView) topBuyButtons.findViewById(R.id.buy_life_price)).setImageResource(R.drawable.price_lifetime_2);
		}
		
		View bottomBuyButtons = view.findViewById(R.id.bottom_buy_buttons);
		setUpBuyButtons(bottomBuyButtons);
		// Visibility is measured on the bottom monthly button even when the top set is shown.
		buyMonthButton = bottomBuyButtons.findViewById(R.id.buy_monthly);
		
		View closeButton = view.findViewById(R.id.buyscreen_close_button);
		closeButton.setOnClickListener(this);
		
		// The controllers are not kept in fields; they work through the listeners they attach to
		// the views.
		new BuyFlowImageSwitcherController(context, view);
		new BuyFlowFeatureListController(context, view);
		
		topHeaders = view.findViewById(R.id.top_headers);
		topHeaders.setOnClickListener(this);
		
		maybeEnableDebugGoPro(view);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		WslEventTracker.sendEventToServer(context, EVENT_TYPE, "shown");
	}
	
	private void setUpBuyButtons(View v) {
		v.findViewById(R.id.buy_monthly).setOnClickListener(this);
		v.findViewById(R.id.buy_year).setOnClickListener(this);
		v.findViewById(R.id.buy_life).setOnClickListener(this);
	}
	
	private void onScrollViewMoved() {
		if (!recordedBuyButtonsVisibleEvent && ViewUtils.isViewFullyVisibleOnScreen(buyMonthButton)) {
			recordedBuyButtonsVisibleEvent = true;
			WslEventTracker.sendEventToServer(context, EVENT_TYPE, "buttons_visible");
		}
	}
	
	private void startGooglePlayPurchase(String sku) {
		// The adapter forwards each purchase outcome to the handlers below, which ignore it once
		// the context is destroyed.
		GooglePlayEventAdapter googlePlayEventAdapter = new GooglePlayEventAdapter() {
			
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
		// All three products are requested with the purchase type "inapp"; the to_google_play
		// event carries the product id.
		new GooglePlayInAppPaymentController(context, googlePlayEventAdapter).sendPurchaseRequest(sku, "inapp");
		WslEventTracker.sendEventToServer(context, EVENT_TYPE, "to_google_play", sku);
	}

	@Override
	public void onClick(View v) {
		// The R ids are not constants, so they are compared one by one. Top and bottom button sets
		// share ids, so one branch handles both.
		int id = v.getId();
		if (id == R.id.top_headers) {
			moveHeaderToTopOfScreen();
		} else if (id == R.id.buy_monthly) {
			startGooglePlayPurchase("noom_pro_499");
		} else if (id == R.id.buy_year) {
			startGooglePlayPurchase("noom_pro_2999_year");
		} else if (id == R.id.buy_life) {
			startGooglePlayPurchase("noom_pro_4999_life");
		} else if (id == R.id.buyscreen_close_button) {
			getActivity().finish();
		}
	}

	private void moveHeaderToTopOfScreen() {
		// Scrolls to the header's top plus half the screen height, minus 10. E.g. a header top of
		// 300 and a screen height of 1920 gives 300 + 960 - 10 = 1250.
		int y = topHeaders.getTop() + (DensityUtils.SCREEN_HEIGHT / 2) - 10;
		scrollView.smoothScrollTo(0, y);
	}
	
	private void processSuccessfulPurchase() {
		// Fetched before the check; the launch and finish below run only while the context is
		// alive.
		Activity activity = getActivity();
		if (!context.isDestroyed()) {
			WslEventTracker.sendEventToServer(context, EVENT_TYPE, "purchase_success");
			startActivity(NoomLauncher.getIntentToLaunchNoom(activity));
			activity.finish();
		}
	}

	private void processPurchaseFailed() {
		if (!context.isDestroyed()) {
			WslEventTracker.sendEventToServer(context, EVENT_TYPE, "purchase_failed");
			SimpleDialog.Companion.createSimpleDialog(context).withTitle(R.string.gplay_purchase_failed_dialog_title).withText(R.string.gplay_purchase_failed_dialog_summary).show();
		}
	}

	private void processPurchaseCancelled() {
		if (!context.isDestroyed()) {
			WslEventTracker.sendEventToServer(context, EVENT_TYPE, "purchase_cancelled");
		}
	}
	
	private void maybeEnableDebugGoPro(View rootView) {
		// The debug button stays hidden unless the local debug flag is set.
		if (LocalConfigurationFlags.DEBUG_USER) {
			View debugGoProView = rootView.findViewById(R.id.debug_buy_pro);
			ViewUtils.setVisibilityIfChanged(debugGoProView, true);
			debugGoProView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Enables pro, asks for the pro settings task to be shown, then closes this
					// screen.
					NativeProBuyScreenActivity.debugOnlyEnableProAndGoToTrainerScreen(context);
					final NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
			    	noomTrainerSettings.setShouldShowProSettingTask(true);
					context.finish();
				}
			});
		}
	}

}
