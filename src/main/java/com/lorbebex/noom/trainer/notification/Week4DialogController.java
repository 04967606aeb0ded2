/*
 * Decides whether to show a one-time dialog asking the user to rate the app in the market, and
 * shows it. shouldShowDialog allows it only when all of these hold: it was never shown, the user
 * is on the structured program, the language is Korean or English, and the program day is between
 * 28 and 35. showDialog marks the dialog seen, opens the market listing if the positive button is
 * chosen, and tracks the choice.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.android.program.ProgramSettings;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.R;

public class Week4DialogController {

    private static final String NOOM_LINK_IN_MARKET = "market://details?id=com.lorbebex.noom";

    /**
     * Key in the global preference file; setDialogSeen writes it and hasSeenDialog reads it, with
     * false when absent.
     */
    private static final String KEY_SEEN_WEEK_4_DIALOG = "KEY_SEEN_WEEK_4_DIALOG";

    private static boolean hasSeenDialog(Context context) {
        PreferenceFileHelper globalPreferenceHelper = PreferenceFileHelper.getGlobalPreferenceHelper(context);
        return globalPreferenceHelper.getBoolean(KEY_SEEN_WEEK_4_DIALOG, false);
    }

    private static void setDialogSeen(Context context) {
        PreferenceFileHelper globalPreferenceHelper = PreferenceFileHelper.getGlobalPreferenceHelper(context);
        globalPreferenceHelper.setBoolean(KEY_SEEN_WEEK_4_DIALOG, true);
    }

    public static boolean shouldShowDialog(Context context) {
        if (hasSeenDialog(context)) {
            return false;
        }

        if (!UserAppStatusSettings.isStructuredProgramUser(context)) {
            return false;
        }

        if (!NoomLocalizationUtils.isKoreanSpeaker() && !NoomLocalizationUtils.isEnglishSpeaker()) {
            return false;
        }

        ProgramSettings programSettings = new ProgramSettings(context);
        int dayOfProgram = programSettings.getDaysSinceProgramStart(ContextExtensionsKt.serviceLocator(context).clock().getDate());
        // Both bounds are inclusive: day 27 and day 36 return false, and days 28 through 35 pass.
        if (dayOfProgram < 28 || dayOfProgram > 35) {
            return false;
        }

        return true;
    }

    public static void showDialog(final Context context) {
        // Marked seen before showing, so the dialog is offered only once even if the user
        // dismisses it without choosing.
        setDialogSeen(context);

        SimpleDialog dialog = new SimpleDialog(context);
        dialog.withTitle(R.string.csat_rate_in_market_dialog_title)
                .withText(R.string.csat_rate_in_market_dialog_text)
                .withPositiveButton(R.string.csat_rate_in_market_dialog_give_stars)
                .withNegativeButton(R.string.csat_rate_in_market_dialog_no_thanks)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        boolean accepted = false;
                        // Any value other than the two buttons leaves accepted false.
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                // ACTION_VIEW on this market URI opens the store listing for the
                                // package named in the URI.
                                Uri noomUri = Uri.parse(NOOM_LINK_IN_MARKET);
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW, noomUri);
                                context.startActivity(marketIntent);
                                accepted = true;
                                break;
                        }

                        // Tracked after either button, with accepted true only when the market
                        // listing was opened.
                        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.REQUEST_REVIEW.eventName)
                                .property("source", "week4-meal")
                                .property("accepted", accepted)
                                .track();
                    }
                })
                .show();
    }

}
