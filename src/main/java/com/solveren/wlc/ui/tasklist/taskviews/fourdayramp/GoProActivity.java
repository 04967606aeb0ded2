/*
 * Shows a full-screen upsell page whose background, description and two button labels come from
 * resource ids carried as intent extras. Callers build the launching intent with one of the static
 * factory methods, and onCreate reads the same extra keys back. The pro button opens the buy
 * screen, tagged with the origin string from the intent, and the other button closes the page.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.monetization.BuyScreenLauncher;
import com.solveren.wlc.ui.R;

public class GoProActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * Extra keys shared by the factory methods that write them and onCreate that reads them.
	 */
	private static String BACKGROUND_RES_ID_EXTRA = "BACKGROUND_RES_ID_EXTRA";
	private static String DESCRIPTION_TEXT_RES_ID_EXTRA = "DESCRIPTION_TEXT_RES_ID_EXTRA";
	private static String ORIGIN_TAG_EXTRA = "ORIGIN_TAG_EXTRA";
	private static String PRO_BUTTON_TEXT_RES_ID_EXTRA = "PRO_BUTTON_TEXT_RES_ID_EXTRA";
	private static String NO_BUTTON_TEXT_RES_ID_EXTRA = "NO_BUTTON_TEXT_RES_ID_EXTRA";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		// Background and description have no fallback and default to -1, so the intent must carry
		// both; the factory methods always set them.
		final int backgroundResId = intent.getIntExtra(BACKGROUND_RES_ID_EXTRA, -1);
		final int descriptionTextResId = intent.getIntExtra(DESCRIPTION_TEXT_RES_ID_EXTRA,-1);
		// The button labels fall back to the learn more and continue with free strings when the
		// four-argument factory is used.
		final int proButtonTextResId = intent.getIntExtra(PRO_BUTTON_TEXT_RES_ID_EXTRA, R.string.upsell_learn_more);
		final int noButtonTextResId = intent.getIntExtra(NO_BUTTON_TEXT_RES_ID_EXTRA, R.string.upsell_continue_with_free);

		final ActivityDecorator decorator = new ActivityDecorator(this);
		// The content layout must be set here, before the findViewById calls below, or those
		// lookups find nothing.
		decorator
				.setupContentLayout(R.layout.go_pro_fragment_layout)
				.switchFullscreenMode(true);

		final View container = findViewById(R.id.go_pro_container_layout);
		container.setBackgroundResource(backgroundResId);

		final TextView descriptionText = (TextView) findViewById(R.id.go_pro_description_text);
		descriptionText.setText(descriptionTextResId);

		final TextView proButton = (TextView) findViewById(R.id.go_pro_button);
		proButton.setText(proButtonTextResId);
		proButton.setOnClickListener(this);

		final TextView continueButton = (TextView) findViewById(R.id.go_pro_continue_button);
		continueButton.setText(noButtonTextResId);
		continueButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the pro button opens the buy screen; any other click, which is the continue button,
		// finishes the activity.
		if(v.getId() == R.id.go_pro_button){
			BuyScreenLauncher.launchBuyScreen(this, getIntent().getStringExtra(ORIGIN_TAG_EXTRA));
		} else {
			finish();
		}
	}

	/**
	 * Builds on the four-argument factory below and only adds the two button label extras.
	 */
	public static Intent getIntentToLaunchGoProActivity(final Activity parentActivity,
		final int backgroundResId, final int descriptionTextResId, final int proButtonTextResid, final int noButtonTextResId, final String originTag){

		Intent upsellIntent = getIntentToLaunchGoProActivity(parentActivity, backgroundResId, descriptionTextResId, originTag);
		upsellIntent.putExtra(PRO_BUTTON_TEXT_RES_ID_EXTRA, proButtonTextResid);
		upsellIntent.putExtra(NO_BUTTON_TEXT_RES_ID_EXTRA, noButtonTextResId);
		return upsellIntent;
	}

	public static Intent getIntentToLaunchGoProActivity(final Activity parentActivity,
		final int backgroundResId, final int descriptionTextResId, final String originTag){

		Intent upsellIntent = new Intent(parentActivity, GoProActivity.class);
		upsellIntent.putExtra(BACKGROUND_RES_ID_EXTRA, backgroundResId);
		upsellIntent.putExtra(DESCRIPTION_TEXT_RES_ID_EXTRA, descriptionTextResId);
		upsellIntent.putExtra(ORIGIN_TAG_EXTRA, originTag);

		return upsellIntent;
	}
}
