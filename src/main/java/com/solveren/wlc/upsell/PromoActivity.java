/*
 * Shows the current promo offer full screen and sends the user either to the buyflow or back to
 * the launcher. onCreate takes the offer explanation from the current promo, picks the layout and
 * sets this activity as click listener for both buttons. It then fills the views through
 * setupDefaultUi and records the offer and its notification as seen. finish() also starts the
 * launcher intent, so closing the screen that way always goes back into the app's launch flow.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.common.ViewUtils;
import com.solveren.util.BuyflowUtil;
import com.solveren.wlc.promo.CurrentPromo;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.Notification;
import com.solveren.wlc.promo.model.OfferExplanation;
import com.solveren.wlc.promo.tracking.ShownPromosHelper;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;

public class PromoActivity extends BaseFragmentActivity implements View.OnClickListener {
	public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";

	private CurrentPromo promo = null;
	private OfferExplanation offerExplanation = null;

	/**
	 * Expects the layout to hold offer_title_text and offer_text. The image is skipped when
	 * illustrationResId is 0 or below, and the number is skipped when its view is absent or
	 * discountPercent is null. The stay-free label is set only when that view is a TextView.
	 */
	private void setupDefaultUi(TextView buyButtonView, View stayFreeView) {
		ViewUtils.setTextViewText(this, R.id.offer_title_text, offerExplanation.titleResId);
		ViewUtils.setTextViewText(this, R.id.offer_text, offerExplanation.descriptionResId);
		ViewUtils.setTextViewText(this, buyButtonView, offerExplanation.buyButtonResId);

		if (offerExplanation.illustrationResId > 0) {
			final ImageView imageView = (ImageView)findViewById(R.id.offer_image);
			imageView.setImageResource(offerExplanation.illustrationResId);
		}

		final TextView numberView = (TextView)findViewById(R.id.monthly_promo_slidedown_number);
		if (numberView != null && offerExplanation.discountPercent != null) {
			numberView.setText(offerExplanation.discountPercent.toString());
		}

		if (stayFreeView instanceof TextView) {
			ViewUtils.setTextViewText(this, (TextView)stayFreeView, offerExplanation.stayFreeButtonResId);
		}
	}

	/**
	 * Every exit through finish(), including the click handler below, starts the launcher intent
	 * right after finishing.
	 */
	@Override
	public void finish() {
		super.finish();
		startActivity(NoomLauncher.getIntentToLaunchNoom(this));
	}

	@Override
	public void onClick(View view) {
		// Any click closes the screen. Only the buy button also starts the buyflow intent, and it
		// does so after the launcher intent that finish() starts.
		finish();

		final int id = view.getId();

		if (id == R.id.buy_button) {
			startActivity(BuyflowUtil.INSTANCE.getBuyflowIntent(this, "montly_promo"));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		promo = Promos.CURRENT_PROMOS.getCurrentPromo(this);
		offerExplanation = promo.getCurrentOfferExplanation();

		final int layoutResId;
		// With no explanation, or a layoutResId of 0 or below, the fullscreen monthly layout is
		// used.
		if (offerExplanation != null && offerExplanation.layoutResId > 0) {
			layoutResId = offerExplanation.layoutResId;
		} else {
			layoutResId = R.layout.monthly_promo_fullscreen;
		}
		setContentView(layoutResId);

		// Every layout used here must contain buy_button. The close button may be missing, and it
		// is then left without a listener.
		View buyButton = findViewById(R.id.buy_button);
		buyButton.setOnClickListener(this);
		View stayFreeButton = findViewById(R.id.offer_close_button);
		if (stayFreeButton != null) {
			stayFreeButton.setOnClickListener(this);
		}

		if (offerExplanation != null) {
			setupDefaultUi((TextView) buyButton, stayFreeButton);
			if (promo != null) {
				ShownPromosHelper.setHasSeenPromoElement(this, promo, offerExplanation);
				Notification notification = promo.getCurrentNotification();
				if (notification != null) {
					ShownPromosHelper.setHasSeenPromoElement(this, promo, notification);
				}
			}
		}
	}
}
