/*
 * Shows a full-screen upsell interstitial whose image, colors and copy depend on how many days
 * have passed since install, then sends the user onward when a button is tapped. onCreate works
 * out the day count once and stores it in a field. It passes that count to the per-day lookup
 * methods to style each view, and last it stamps the current time as the seen date in
 * LockdownSettings. The lookups share one scheme: days 4, 5 and 6 get their own resources, and
 * every other value, including 0 or a negative count, falls through to the day-7 set. onClick
 * reuses the stored day count to label the purchase flow.
 */
package com.lorbebex.noom.pro;

import com.solveren.util.BuyflowUtil;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solveren.wlc.ui.HomeActivity;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.ui.DuoButton;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class TimedLockdownInterstitialActivity extends BaseFragmentActivity implements DialogInterface.OnClickListener {

    /**
     * Optional int extra; when it is absent, onCreate falls back to the day count held in the
     * trainer settings.
     */
    public static final String INTENT_EXTRA_DAYS_SINCE_INSTALL = "DAYS_SINCE_INSTALL";

    private int daysSinceInstall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timed_upsell_interstitial_screen);

        // The fallback settings object is built and queried even when the extra is present,
        // because Java evaluates the default argument before getIntExtra runs.
        daysSinceInstall = getIntent().getIntExtra(INTENT_EXTRA_DAYS_SINCE_INSTALL, new NoomTrainerSettings(this).getNumberOfDaysSinceInstall());

        View background = findViewById(R.id.timed_lockdown_interstitial_background);
        background.setBackgroundResource(getBackgroundColorForDay(daysSinceInstall));

        ImageView imageView = (ImageView) findViewById(R.id.timed_upsell_interstitial_image);
        imageView.setImageResource(getImageResIdForDay(daysSinceInstall));

        CustomFontView headline = (CustomFontView) findViewById(R.id.timed_upsell_interstitial_headline);
        headline.setText(getHeadlineIdForDay(daysSinceInstall));
        headline.setTextColorId(getTextColorForDay(daysSinceInstall));

        CustomFontView text = (CustomFontView) findViewById(R.id.timed_upsell_interstitial_text);
        text.setText(getTextIdForDay(daysSinceInstall));
        text.setTextColorId(getTextColorForDay(daysSinceInstall));

        DuoButton duoButton = (DuoButton) findViewById(R.id.timed_upsell_interstitial_buttons);
        // The button text takes the day's background color, so on day 5 both the text and the
        // background use sea.
        duoButton.setTextColor((getBackgroundColorForDay(daysSinceInstall)));
        duoButton.setOnClickListener(this);

        LockdownSettings settings = new LockdownSettings(this);
        // This runs at the end of every onCreate, including when the activity is recreated,
        // because savedInstanceState is not checked before writing.
        settings.setInterstitialSeenDate(Calendar.getInstance());
    }

    private int getImageResIdForDay(int daysSinceInstall) {
        int imageResId;
        switch (daysSinceInstall) {
            case 4:
                imageResId = R.drawable.timed_upsell_interstitial_image_day_4;
                break;
            case 5:
                imageResId = R.drawable.timed_upsell_interstitial_image_day_5;
                break;
            case 6:
                imageResId = R.drawable.timed_upsell_interstitial_image_day_6;
                break;
            default:
                imageResId = R.drawable.timed_upsell_interstitial_image_day_7;
        }
        return imageResId;
    }

    private int getBackgroundColorForDay(int daysSinceInstall) {
        int backgroundColorId;
        switch (daysSinceInstall) {
            case 4:
                backgroundColorId = R.color.eggplant;
                break;
            case 5:
                backgroundColorId = R.color.sea;
                break;
            case 6:
                backgroundColorId = R.color.sun;
                break;
            default:
                backgroundColorId = R.color.orange;
        }
        return backgroundColorId;
    }

    private int getHeadlineIdForDay(int daysSinceInstall) {
        int headlineId;
        switch (daysSinceInstall) {
            case 4:
                headlineId = R.string.timed_upsell_interstitial_day_4_headline;
                break;
            case 5:
                headlineId = R.string.timed_upsell_interstitial_day_5_headline;
                break;
            case 6:
                headlineId = R.string.timed_upsell_interstitial_day_6_headline;
                break;
            default:
                headlineId = R.string.timed_upsell_interstitial_day_7_headline;
        }
        return headlineId;
    }

    private int getTextIdForDay(int daysSinceInstall) {
        int textId = R.string.timed_upsell_interstitial_day_7_text;
        switch (daysSinceInstall) {
            case 4:
                textId = R.string.timed_upsell_interstitial_day_4_text;
                break;
            case 5:
                textId = R.string.timed_upsell_interstitial_day_5_text;
                break;
            case 6:
                textId = R.string.timed_upsell_interstitial_day_6_text;
                break;
            default:
                textId = R.string.timed_upsell_interstitial_day_7_text;
        }
        return textId;
    }

    private int getTextColorForDay(int daysSinceInstall) {
        // Only day 6 switches to cherry text, shown on the sun background; every other day,
        // including the day-7 fallback, keeps white text.
        return (daysSinceInstall == 6) ? R.color.cherry : R.color.white;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The default target is a plain app launch; only the positive button replaces it.
        Intent intentToLaunch = NoomLauncher.getIntentToLaunchNoom(this);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent buySubscriptionIntent = BuyflowUtil.INSTANCE.getBuyflowIntent(this, getBuyScreenSourceName());
            Intent intentToRedirect = LaunchUtils.createIntentToLaunchActivityToTop(this, HomeActivity.class);
            // The buy-flow intent rides as an extra on the HomeActivity intent, which in turn
            // becomes the redirect target of the launch intent; nothing here starts the buy flow
            // directly.
            intentToRedirect.putExtra("INTENT_EXTRA_INTENT_TO_LAUNCH", buySubscriptionIntent);
            intentToLaunch = NoomLauncher.getIntentToLaunchAndRedirectToIntent(this, intentToRedirect);
        }
        startActivity(intentToLaunch);
    }

    private String getBuyScreenSourceName() {
        // Uses the raw count, not the day-7 fallback, so a count of 9 gives
        // timed_lockdown_interstitial_day_9 even though the screen showed day-7 content.
        return "timed_lockdown_interstitial_day_" + daysSinceInstall;
    }
}
