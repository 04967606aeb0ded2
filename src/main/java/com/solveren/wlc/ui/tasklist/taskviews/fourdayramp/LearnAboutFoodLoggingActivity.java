package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.BaseForwardingFragment;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.calorific.today.TodayActivity;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.solveren.wlc.ui.R;

import java.util.ArrayList;

/**
 * Runs a multi-page walkthrough on food logging. The first page forwards to the Today screen, with
 * an extra marking it as learn about mode. A second upsell page is added only on phones for users
 * without pro. The footer button on the last page reads done.
 */
public class LearnAboutFoodLoggingActivity extends MultiPageActivity {

	private static final String LEARN_ABOUT_FOOD_LOGGING_EXTRA = "com.lorbebex.calorific.today.TodayActivity.LEARN_ABOUT_FOOD_LOGGING_MODE_EXTRA";

	private static final String UPSELL_ORIGIN_TAG = "weightloss_setup_upsell_screen";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setActionbarTitle(getString(R.string.learn_about_food_logging));
		setFooterButtonTextOnFinalFragment(R.string.footer_done);

		final ArrayList<Fragment> pages = new ArrayList<Fragment>();

		final Intent todayIntent = new Intent(this, TodayActivity.class);
		// Marks the Today intent so that screen can detect this mode through isInLearnAboutMode.
		setLearnAboutMode(todayIntent);
		pages.add(BaseForwardingFragment.newInstance(todayIntent));

		// Tablets and pro users see only the Today page, so the final page and its done footer
		// fall on that page.
		if (!FragmentUtils.isTablet(this) && !NoomIntegrationUtils.isNoomProUser(this)){

			final Intent intentToUpsellScreen = GoProActivity.getIntentToLaunchGoProActivity(this,
					R.drawable.blue_sky_upsell, R.string.upsell_scale_description_text, UPSELL_ORIGIN_TAG);
			pages.add(BaseForwardingFragment.newInstance(intentToUpsellScreen));
		}

		showPages(pages);
	}

	public static boolean isInLearnAboutMode(Bundle intentBundle) {
		// Checks only that the key is present, not its boolean value; a null bundle counts as not
		// in the mode.
		return (intentBundle != null && intentBundle.containsKey(LEARN_ABOUT_FOOD_LOGGING_EXTRA));
	}

	public static void setLearnAboutMode(Intent intent) {
		intent.putExtra(LEARN_ABOUT_FOOD_LOGGING_EXTRA, true);
	}
}
