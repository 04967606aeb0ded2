/*
 * Shows the current promo's offer explanation for today and lets the user either take the offer or
 * continue. onCreate chooses the layout the offer names (or a default), wires the two buttons to
 * onClick, fills in texts and background when the offer asks for default setup, and records the
 * offer as seen. Every close through finish() also starts the app's launch intent. A go-pro tap
 * then opens the store page of the offer's package, or the buy screen when the offer names no
 * package.
 */
package com.lorbebex.noom.pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.promo.BackgroundImageResourceReplacer;
import com.solveren.wlc.promo.OfferExplanation;
import com.solveren.wlc.promo.Promo;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.TextResourceReplacer;
import com.lorbebex.activitymonitor.sync.SyncUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.common.monetization.BuyScreenLauncher;
import com.lorbebex.common.utils.OpenAppLogger;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

public class OfferExplanationActivity extends Activity implements View.OnClickListener {
    /**
     * Intent extra read as a boolean in onCreate; true means the screen was opened from a
     * notification and an extra event is sent.
     */
    public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";

    private BackgroundImageResourceReplacer backgroundReplacer;
    /**
     * Set in onCreate and then used without null checks by onClick and onBackPressed for the event
     * type.
     */
    private Promo promo = null;
    /**
     * May be null when the promo has no explanation for today; onCreate then falls back to the
     * default layout and skips setup and seen-marking.
     */
    private OfferExplanation offerExplanation = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        promo = Promos.CURRENT_PROMOS.getPromoForUser(this);
        offerExplanation = promo.getOfferExplanationForToday(this);

        // Log click on this intent if the event was sent from the notification
        if (getIntent().getExtras().getBoolean(FROM_NOTIFICATION)) {
            WslEventTracker.sendEventToServer(this, promo.getEventType(), "clicked_notification");
        }

        // Log the fact we've seen the page
        WslEventTracker.sendEventToServer(this, promo.getEventType(), "saw_interstitial");

        // Destroy this Activity in case noom walk is installed.
        if (SyncUtils.isNoomWalkInstalled(this) && offerExplanation != null
                && "promo_noom_walk".equals(offerExplanation.getLayout())) {
            // finish() only asks for the activity to close, so the rest of onCreate still runs,
            // and the overridden finish() starts the launch intent at once.
            finish();
        }

        int layoutId;

        if (offerExplanation == null || offerExplanation.getLayout() == null) {
            layoutId = R.layout.offer_fragment_layout;
        }
        else {
            // The offer names its layout as a resource name in package com.lorbebex.noom. getIdentifier
            // returns 0 when no layout has that name.
            layoutId = getResources().getIdentifier(offerExplanation.getLayout(), "layout", "com.lorbebex.noom");
        }

        setContentView(layoutId);

        // Whichever layout is used must contain both button ids, because listeners are attached
        // without null checks.
        View proButtonView = findViewById(R.id.go_pro_button);

        View continueButtonView = findViewById(R.id.go_pro_continue_button);

        proButtonView.setOnClickListener(this);

        continueButtonView.setOnClickListener(this);

        if (offerExplanation != null) {
            // Without default setup, the layout keeps its own texts and background.
            if (offerExplanation.getSetupAsDefault()) {
                setupDefaultUi((TextView) proButtonView, continueButtonView);
            }

            if (promo != null) {
                OpenAppLogger.logOpenAppWithDetailsIfNotInIntent(this,
                        getIntent(),
                        promo.getSource(),
                        "offer_explanation_page",
                        promo.getCampaign());

                // Runs only when both the offer and the promo exist.
                markOfferDialogAsSeen(promo, offerExplanation);
            }
        }
    }

    /**
     * Copies the offer's crown visibility, background and texts into the views; the crown and
     * container are optional, and go_pro_button must be a TextView because onCreate casts it.
     */
    private void setupDefaultUi(TextView proButtonView, View continueButtonView) {

        if (findViewById(R.id.promo_crown) != null) {
            ViewUtils.setVisibilityIfChanged(findViewById(R.id.promo_crown),
                    offerExplanation.shouldShowProCrown());
        }

        View mainView = findViewById(R.id.go_pro_container_layout);

        if (mainView != null) {
            backgroundReplacer = new BackgroundImageResourceReplacer(this, mainView);
            backgroundReplacer.replace(offerExplanation.getBackground());
        }

        TextResourceReplacer.replace((TextView) findViewById(R.id.offer_title_text),
                offerExplanation.getTitle());

        TextResourceReplacer.replace((TextView) findViewById(R.id.offer_subtitle_text),
                offerExplanation.getSubtitle());

        TextResourceReplacer.replace((TextView) findViewById(R.id.offer_description_text),
                offerExplanation.getDescription());

        TextResourceReplacer.replace(proButtonView, offerExplanation.getGoProButton());

        // A continue button that is not a TextView keeps its layout look.
        if (continueButtonView instanceof TextView) {
            TextResourceReplacer.replace((TextView) continueButtonView,
                    offerExplanation.getStayFreeButton());
        }
    }

    /**
     * Builds the store query from the offer, e.g. package "a.b" with referrer "r" gives
     * "?id=a.b&referrer=r"; an empty referrer drops the second part.
     */
    private void startIntent(OfferExplanation offerExplanation) {
        if (offerExplanation != null && offerExplanation.getPackageName() != null) {
            String marketURLSuffix = "?id=" + offerExplanation.getPackageName();
            if (! StringUtils.isEmpty(offerExplanation.getMarketReferrer())) {
                marketURLSuffix += "&referrer=" + offerExplanation.getMarketReferrer();
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details" + marketURLSuffix)));
            }
            catch (ActivityNotFoundException e) {
                // Used when no app handles the market scheme; the same query is sent to the web
                // store page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details" + marketURLSuffix)));
            }
        }
        else {
            // An offer without a package name falls back to the in-app buy screen, tagged with
            // this page as its source.
            startActivity(BuyScreenLauncher.getBuyScreenIntent(this, "offer_explanation_page"));
        }
    }

    @Override
    public void onClick(View view) {
        // finish() runs first for either button, so the launch intent is started before any store
        // or buy screen intent from startIntent.
        finish();

        if (view.getId() == R.id.go_pro_continue_button) {
            WslEventTracker.sendEventToServer(this, promo.getEventType(), "interstitial_close_button");
        }
        else if (view.getId() == R.id.go_pro_button) {
            WslEventTracker.sendEventToServer(this, promo.getEventType(), "interstitial_go_pro_button");
            // Fetches today's offer again rather than reusing the field set in onCreate.
            startIntent(promo.getOfferExplanationForToday(this));
        }
    }

    @Override
    public void onBackPressed() {
        WslEventTracker.sendEventToServer(this, promo.getEventType(), "interstitial_back_button");
        // The default back handling closes the activity, which also goes through the overridden
        // finish().
        super.onBackPressed();
    }

    /**
     * Key under which the offer is stored as seen: the offer's name override if non-empty, else
     * the promo name joined with the Calendar string of the show date, or of the start of today
     * when none is set.
     */
    public static String offerName(Promo promo, OfferExplanation offerExplanation) {
        String nameOverride;
        if (! StringUtils.isEmpty(offerExplanation.getNameOverride())) {
            nameOverride = offerExplanation.getNameOverride();
        }
        else {
            Calendar dateToShow = offerExplanation.getDateToShow();

            if (dateToShow == null) {
                dateToShow = DateUtils.getBeginningOfDay(Calendar.getInstance());
            }

            nameOverride = promo.getName() + dateToShow.toString();
        }
        return nameOverride;
    }

    private void markOfferDialogAsSeen(Promo promo, OfferExplanation offerExplanation) {
        NoomTrainerSettings settings = new NoomTrainerSettings(this);
        settings.setSeenSpecialOffer(offerName(promo, offerExplanation));
        // Both settings get the same name, so one view marks both the special offer and the
        // first-day notification as seen.
        settings.setSeenFirstDayOfferNotification(offerName(promo, offerExplanation));
    }

    @Override
    public void finish() {
        // The activity is closed before the launch intent is started.
        super.finish();

        // Queue this Intent that relaunches noom so that when the buy screen or noom walk activity closes we get back in
        Intent intent = NoomLauncher.getIntentToLaunchNoom(this);
        startActivity(intent);
    }
}
