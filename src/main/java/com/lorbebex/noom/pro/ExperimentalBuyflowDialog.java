/*
 * A styled upsell dialog with an optional top image, optional text and an optional button that
 * opens the buy screen. Static helpers build it for a given feature, or once a day for eligible
 * users with a randomly chosen image. Opening, the go-pro tap and dismissal are each reported as
 * an analytics event named from a fixed prefix plus the dialog's name. A dismissal also notifies
 * an optional listener. The setters return the dialog so calls can be chained before show().
 */
package com.lorbebex.noom.pro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.uiutils.DialogUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.common.monetization.BuyScreenLauncher;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

public class ExperimentalBuyflowDialog extends Dialog {

	private static final String EVENT_NAME = "buyflow_dialog";

	public interface OnUpsellDialogDismissListener {
		public void onUpsellDialogDismissed();
	}

	/**
	 * Drawable resource ids for the daily dialog; showRandomUpsellDialog picks one at random and
	 * stores it as the last shown id.
	 */
	private static final int[] UPSELL_IMAGES = new int[] {
		R.drawable.buyflow_slide_faster,
		R.drawable.buyflow_slide_jimi,
		R.drawable.buyflow_slide_stars,
		R.drawable.buyflow_slide_tonya,
	};

	private Context context;
	private ImageView topImage;
	private TextView dialogCopy;
	private View closeButton;
	private View goProButton;
	private String name;
	private View contentView;
	private OnUpsellDialogDismissListener onUpsellDialogDismissListener;
	/**
	 * Cleared after the go-pro tap, so the dismissal that follows is not reported as a plain
	 * dismiss.
	 */
	private boolean isTrackingEvents;

	public ExperimentalBuyflowDialog(final Context context, final String name) {
		super(context, R.style.buyflow_dialog);
		this.context = context;
		this.name = name;
		isTrackingEvents = true;

		setContentView(R.layout.experimental_buyflow_dialog);
		
		contentView = findViewById(R.id.buyflow_dialog);

		// Runs on every dismissal, including the close button, a touch outside the content and the
		// go-pro tap; the listener is called even when tracking is off.
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				recordEvent("dismissed");
				
				if (onUpsellDialogDismissListener != null) {
					onUpsellDialogDismissListener.onUpsellDialogDismissed();
				}
			}
		});
		
		topImage = (ImageView) findViewById(R.id.top_image);
		dialogCopy = (TextView) findViewById(R.id.dialog_copy);
		
		closeButton = findViewById(R.id.close);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		goProButton = findViewById(R.id.go_pro);
		goProButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The event is recorded before tracking is turned off, and the flag is cleared
				// before dismiss() so the dismiss handler skips its event. The buy screen gets the
				// combined name, e.g. "buyflow_dialog" plus "LOSE_FASTER" gives
				// "buyflow_dialogLOSE_FASTER".
				recordEvent("go_pro");
				BuyScreenLauncher.launchBuyScreen(context, EVENT_NAME + name);
				isTrackingEvents = false;
				dismiss();
			}
		});
	}

	/**
	 * Uses the caller's event name and always shows the go-pro button.
	 */
	public static void showGoProDialogForFeature(FragmentContext context, BuyFlowFeatureListController.Feature feature,
			String eventName) {
		showGoProDialogForFeature(context, feature, eventName, true);
	}

	/**
	 * Uses the enum constant's name as the event name, e.g. LOSE_FASTER.
	 */
	public static void showGoProDialogForFeature(FragmentContext context, BuyFlowFeatureListController.Feature feature,
			boolean shouldShowGoPro) {
		showGoProDialogForFeature(context, feature, feature.name(), shouldShowGoPro);
	}

	private static void showGoProDialogForFeature(FragmentContext context, BuyFlowFeatureListController.Feature feature,
			String eventName, boolean shouldShowGoPro) {
		new ExperimentalBuyflowDialog(context, eventName)
			.setTopImage(feature.popupImageResId)
			.setCopy(feature.popupTextResId)
			.setGoProVisible(shouldShowGoPro)
			.show();
	}

	public ExperimentalBuyflowDialog setTopImageVisible(boolean visible) {
		ViewUtils.setVisibilityIfChanged(topImage, visible);
		return this;
	}
	
	/**
	 * Also makes the image visible in case it was hidden before.
	 */
	public ExperimentalBuyflowDialog setTopImage(int imageResId) {
		setTopImageVisible(true);
		topImage.setImageResource(imageResId);
		return this;
	}
	
	public ExperimentalBuyflowDialog setCopyVisible(boolean visible) {
		ViewUtils.setVisibilityIfChanged(dialogCopy, visible);
		return this;
	}

	public ExperimentalBuyflowDialog setCopy(String copy) {
		setCopyVisible(true);
		dialogCopy.setText(copy);
		return this;
	}

	public ExperimentalBuyflowDialog setCopy(int copyResId) {
		setCopyVisible(true);
		dialogCopy.setText(copyResId);
		return this;
	}

	public ExperimentalBuyflowDialog setGoProVisible(boolean visible) {
		ViewUtils.setVisibilityIfChanged(goProButton, visible);
		return this;
	}

	public ExperimentalBuyflowDialog setOnUpsellDialogDismissListener(OnUpsellDialogDismissListener onUpsellDialogDismissListener) {
		this.onUpsellDialogDismissListener = onUpsellDialogDismissListener;
		return this;
	}
	
	/**
	 * The open event is sent only after super.show() returns.
	 */
	@Override
	public void show() {
		super.show();
		recordEvent("open");
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch outside the content view closes the dialog and is consumed; touches inside fall
		// through to the default handling.
		if (!DialogUtils.isMotionEventInsideContentView(event, this, contentView)) {
			dismiss();
			return true;
		}
		return super.onTouchEvent(event);
	}

	private void recordEvent(String subEvent) {
		if (isTrackingEvents) {
			WslEventTracker.sendEventToServer(context, EVENT_NAME + name, subEvent);
		}
	}

	/**
	 * Returns false without showing anything when the daily checks fail. Otherwise it shows the
	 * dialog and stamps the time, so a second call later the same day returns false.
	 */
	public static boolean maybeShowDailyUpsellDialog(Context context, OnUpsellDialogDismissListener onUpsellDialogDismissListener) {
		if (!shouldShowDailyUpsellDialog(context)) {
			return false;
		}
		
		NoomTrainerSettings settings = new NoomTrainerSettings(context);
		showRandomUpsellDialog(context, settings, onUpsellDialogDismissListener);
		settings.markLastShownHouseAdTimestamp();
		return true;
	}
	
	/**
	 * Only checks eligibility here; the launched activity calls maybeShowDailyUpsellDialog itself,
	 * which checks again and records the show.
	 */
	public static boolean maybeShowDailyUpsellDialogInAcitivty(Context context) {
		if (!shouldShowDailyUpsellDialog(context)) {
			return false;
		}
		
		context.startActivity(LaunchUtils.createIntentToLaunchActivityToTop(context, ExperimentalBuyflowDialogActivity.class));
		return true;
	}

	/**
	 * All four conditions must hold: the user is in the new-buyflow group, is not a pro user, is
	 * on training day 2 or later, and has not seen the dialog today.
	 */
	public static boolean shouldShowDailyUpsellDialog(Context context) {
		if (!ExperimentDataHelper.shouldSeeNewBuyflow(context)) {
			return false;
		}
		
		if (NoomIntegrationUtils.isNoomProUser(context)) {
			return false;
		}
		
		NoomTrainerSettings settings = new NoomTrainerSettings(context);
		if (settings.getDayOfTraining() < 2) {
			return false;
		}

		long lastShownTimestamp = settings.getLastShownHouseAdTimestamp();
		// A stored timestamp of 0 or less counts as never shown, so the same-day comparison is
		// skipped.
		if (lastShownTimestamp > 0 && SqlDateUtils.timestampsAreOnTheSameDay(Calendar.getInstance(),
				DateUtils.getCalendarFromTimeInMillis(lastShownTimestamp))) {
			return false; // Can show only once a day
		}
		
		return true;
	}

	private static void showRandomUpsellDialog(Context context, NoomTrainerSettings settings,
			OnUpsellDialogDismissListener onUpsellDialogDismissListener) {
		int lastShownHouseAdId = settings.getLastShownHouseAdId();
		int shownImageResId;
		
		// Draws again until the image differs from the last one shown, so the same image never
		// appears twice in a row. With four images, Math.random() of 0.8 gives index (int)(3.2) =
		// 3; if that id equals the last one, the loop draws again.
		do {
			int randomIndex = (int) (Math.random() * UPSELL_IMAGES.length);
			shownImageResId = UPSELL_IMAGES[randomIndex];
		}
		while (shownImageResId == lastShownHouseAdId);
		
		// Saved before showing, so the next daily draw excludes it.
		settings.setLastShownHouseAdId(shownImageResId);

		new ExperimentalBuyflowDialog(context, "daily_interstitial")
			.setTopImage(shownImageResId)
			.setCopyVisible(false)
			.setGoProVisible(true)
			.setOnUpsellDialogDismissListener(onUpsellDialogDismissListener)
			.show();
	}

}
