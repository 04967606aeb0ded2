/*
 * Runs a one-time 0 to 10 satisfaction survey and its follow-up dialogs. shouldShowDialog decides
 * eligibility from two flags in the global preferences, the user's program type, their language
 * and the days since program start. showDialog then marks the survey seen and shows a seek bar
 * with Submit and Skip. Submit logs the score and routes it: 8 to 10 offers rating in the store, 0
 * to 6 offers a feedback web page, and 7 does so only for users who started with experiment
 * content. Skip only logs an event.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.data.WebViewTitle;
import com.solveren.android.experiments.CSATDialogDefinition;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.android.program.ProgramSettings;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.R;

public class CSATDialogController {

    /**
     * Package-visible entry points for the three score bands; each only forwards to its private
     * handler, and the submit listener reaches the handlers through these.
     */
    static void onDetractor(Context context) {
        handleDetractor(context);
    }

    static void onNeutral(Context context) {
        handleNeutral(context);
    }

    static void onPromoter(Context context) {
        handlePromoter(context);
    }

    /**
     * Scores from this value up to the bar's max of 10 count as promoters.
     */
    private static final int MINIMUM_RESPONSE_FOR_RATE_IN_MARKET = 8;
    /**
     * Scores from 0 up to this value count as detractors, which leaves 7 as the only neutral
     * score.
     */
    private static final int MAXIMUM_RESPONSE_FOR_HELP_PAGE = 6;
    private static final String NOOM_LINK_IN_MARKET = "market://details?id=com.lorbebex.noom";

    /**
     * The stored key string differs from the constant's name; changing it would make the seen flag
     * read false for users who already answered.
     */
    private static final String KEY_SEEN_CSAT_DIALOG = "KEY_SEEN_NPS_DIALOG";
    private static final String KEY_HAS_SEEN_HOME_SCREEN = "KEY_HAS_SEEN_HOME_SCREEN";

    /**
     * Inflates the survey layout and wires its seek bar: a range of 0 to 10, a number label that
     * tracks the thumb, and secondary progress used as a touched-by-user marker. The starting
     * value of 5 is set only once layout has finished.
     */
    private static View getInitializedDialogContentView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.net_promoter_score_dialog, null, false);

        final SeekBar seekBar = view.findViewById(R.id.csat_dialog_seek_bar);
        seekBar.setMax(10);

        final TextView currentValueView = view.findViewById(R.id.csat_dialog_value);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The text is set before it is measured, so the width below is that of the new
                // number.
                currentValueView.setText(Integer.toString(progress));

                float textWidth = currentValueView.getPaint().measureText(currentValueView.getText().toString());

                int activeWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                // Multiplying before dividing keeps integer precision: with 500 px of track and
                // progress 3 of 10 this gives 150, where dividing first would give 0.
                int activeX = activeWidth * seekBar.getProgress() / seekBar.getMax();
                int offsetFromGreenBorder = (int) (textWidth / 2.0f);
                int elementBorder = seekBar.getPaddingLeft() + activeX;

                // Left padding centres the label over the thumb: with 16 px of track padding,
                // activeX 150 and a label 20 px wide, the padding is 16 + 150 - 10 = 156.
                int paddingLeft = elementBorder - offsetFromGreenBorder;

                currentValueView.setPadding(paddingLeft, 0, 0, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Secondary progress of 1 marks that the user moved the seek bar.
                seekBar.setSecondaryProgress(1);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Progress is set only after layout because onProgressChanged uses the seek bar's width,
        // which is 0 before layout and would misplace the label. Setting it in code does not touch
        // secondary progress, so the score still counts as not set by the user.
        ViewUtils.setOnLayoutDoneListener(view, new ViewUtils.OnLayoutDoneListener() {
            @Override
            public void onLayoutDone(View view) {
                seekBar.setProgress(5);
            }
        });

        return view;
    }

    /**
     * Users who started with experiment content get the sandbox feedback URL; everyone else gets
     * the normal detractor URL, with the same title and text.
     */
    private static void handleDetractor(Context context) {
        int resourceStringResId = R.string.csat_feedback_url_detractor;
        if (ExperimentUtils.startedWithExperimentContent(context)) {
            resourceStringResId = R.string.csat_feedback_url_detractor_sandbox;
        }

        showHelpUsImproveDialog(context, R.string.csat_feedback_dialog_title_detractor,
                R.string.csat_feedback_dialog_text_detractor,
                resourceStringResId);
    }

    /**
     * A score of 7 shows a dialog only to users who started with experiment content; for others
     * nothing follows the survey.
     */
    private static void handleNeutral(Context context) {
        if (ExperimentUtils.startedWithExperimentContent(context)) {
            showHelpUsImproveDialog(context, R.string.csat_feedback_dialog_title_neutral,
                    R.string.csat_feedback_dialog_text_neutral,
                    R.string.csat_feedback_url_neutral_sandbox);
        }
    }

    private static void handlePromoter(Context context) {
        showRateInMarketDialog(context);
    }

    /**
     * Both flags read false until they are set, so on a fresh install neither the dialog nor the
     * home screen counts as seen.
     */
    private static boolean hasSeenDialog(Context context) {
        return PreferenceFileHelper.getGlobalPreferenceHelper(context).getBoolean(KEY_SEEN_CSAT_DIALOG, false);
    }

    private static boolean hasSeenHomeScreen(Context context) {
        return PreferenceFileHelper.getGlobalPreferenceHelper(context).getBoolean(KEY_HAS_SEEN_HOME_SCREEN, false);
    }

    /**
     * The task list sets this once the home screen has shown; the dialog waits for it.
     */
    public static void setHasSeenHomeScreen(Context context, boolean hasSeenHomeScreen) {
        PreferenceFileHelper.getGlobalPreferenceHelper(context).setBoolean(KEY_HAS_SEEN_HOME_SCREEN, hasSeenHomeScreen);
    }

    private static void setDialogSeen(Context context) {
        PreferenceFileHelper.getGlobalPreferenceHelper(context).setBoolean(KEY_SEEN_CSAT_DIALOG, true);
    }

    /**
     * Every check must pass, in this order: not yet seen, home screen seen, structured-program
     * user, Korean or English speaker, a non-negative day count, and the day count inside the
     * window. The window bounds are inclusive. With no experiment definition the window is days 7
     * to 14, so days 7 and 14 show the survey and day 15 does not.
     */
    public static boolean shouldShowDialog(Context context) {
        if (hasSeenDialog(context)) {
            return false;
        }

        if (!hasSeenHomeScreen(context)) {
            return false;
        }

        if (!UserAppStatusSettings.isStructuredProgramUser(context)) {
            return false;
        }

        if (!NoomLocalizationUtils.isKoreanSpeaker() && !NoomLocalizationUtils.isEnglishSpeaker()) {
            return false;
        }

        ProgramSettings settings = new ProgramSettings(context);
        int daysSinceProgramStart = settings.getDaysSinceProgramStart(
                ContextExtensionsKt.serviceLocator(context).clock().getDate());

        // Negative counts are rejected before either window is checked, even if an experiment
        // window starts below 0.
        if (daysSinceProgramStart < 0) {
            return false;
        }

        // An experiment definition, when present, replaces the default window with its own
        // inclusive first and last day.
        CSATDialogDefinition definition = new ExperimentManager(context).getCSATDialogDefinition();

        if (definition != null) {
            return daysSinceProgramStart >= definition.firstDayInRange && daysSinceProgramStart <= definition.lastDayInRange;
        }

        return daysSinceProgramStart >= 7 && daysSinceProgramStart <= 14;
    }

    /**
     * The day count is taken once here and sent with whichever event the buttons log. The survey
     * is marked seen before it is shown, so it will not return even if the user never answers it.
     * The dialog is non-cancelable, so it closes only through Submit or Skip.
     */
    public static void showDialog(final Context context) {
        ProgramSettings settings = new ProgramSettings(context);
        final int daysSinceProgramUpgrade = settings.getDaysSinceProgramStart(
                ContextExtensionsKt.serviceLocator(context).clock().getDate());

        setDialogSeen(context);
        final View contentView = getInitializedDialogContentView(context);

        final SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(context)
                .withTitle(R.string.csat_dialog_title)
                .withCustomView(contentView)
                .withCancelable(false)
                .withPositiveButton(R.string.csat_dialog_submit_button)
                .withNegativeButton(R.string.csat_dialog_skip_button)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int buttonId) {
                        dialog.dismiss();

                        switch (buttonId) {
                            case DialogInterface.BUTTON_POSITIVE:
                                SeekBar seekBar = contentView.findViewById(R.id.csat_dialog_seek_bar);
                                int progress = seekBar.getProgress();

                                // Secondary progress is 1 only after the user has touched the bar,
                                // so submitting the untouched default of 5 logs setByUser as
                                // false.
                                boolean setByUser = seekBar.getSecondaryProgress() == 1;

                                LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.CSAT_DIALOG.eventName)
                                        .property("csatScore", progress)
                                        .property("setByUser", setByUser)
                                        .property("daysSinceProgramUpgrade", daysSinceProgramUpgrade)
                                        .track();

                                // Routing example: 9 goes to the store prompt, 7 to the neutral
                                // handler and 3 to the feedback prompt.
                                if (progress >= MINIMUM_RESPONSE_FOR_RATE_IN_MARKET) {
                                    onPromoter(context);
                                } else if (progress <= MAXIMUM_RESPONSE_FOR_HELP_PAGE) {
                                    onDetractor(context);
                                } else {
                                    onNeutral(context);
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.CSAT_DIALOG.eventName)
                                        .property("skipped", true)
                                        .property("daysSinceProgramUpgrade", daysSinceProgramUpgrade)
                                        .track();
                                break;
                            default:
                                break;
                        }
                    }
                });

        dialog.show();
    }

    /**
     * Shared follow-up for low and neutral scores. The URL is resolved once when the dialog is
     * built. Contact opens it in the in-app web view with a fixed feedback title, and No thanks
     * does nothing beyond closing the dialog.
     */
    private static void showHelpUsImproveDialog(final Context context, final int titleId, final int textId, final int urlId) {
        final String url = context.getString(urlId);

        final SimpleDialog dialog = new SimpleDialog(context)
                .withTitle(titleId)
                .withText(textId)
                .withPositiveButton(R.string.csat_dialog_contact)
                .withNegativeButton(R.string.csat_dialog_no_thanks)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int buttonId) {
                        dialog.dismiss();

                        switch (buttonId) {
                            case DialogInterface.BUTTON_POSITIVE:
                                context.startActivity(
                                        ContextExtensionsKt.serviceLocator(context)
                                                .webViewActivityLauncher()
                                                .createIntentFromUrl(
                                                        context,
                                                        url,
                                                        new WebViewTitle.ResId(R.string.csat_feedback_title),
                                                        false,
                                                        null
                                                )
                                );
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                            default:
                                break;
                        }
                    }
                });

        dialog.show();
    }

    /**
     * Offers rating in the store. The review-request event is logged after any button, with
     * accepted true only when the store intent actually started.
     */
    private static void showRateInMarketDialog(final Context context) {
        final SimpleDialog dialog = new SimpleDialog(context)
                .withTitle(R.string.csat_rate_in_market_dialog_title)
                .withText(R.string.csat_rate_in_market_dialog_text)
                .withPositiveButton(R.string.csat_rate_in_market_dialog_give_stars)
                .withNegativeButton(R.string.csat_rate_in_market_dialog_no_thanks)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int buttonId) {
                        dialog.dismiss();

                        // Stays false for No thanks, for any other button, and when no activity
                        // can handle the store link.
                        boolean accepted = false;

                        switch (buttonId) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Uri uri = Uri.parse(NOOM_LINK_IN_MARKET);
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    context.startActivity(goToMarket);
                                    accepted = true;
                                } catch (ActivityNotFoundException e) {
                                    // No app can open the store link; the event is still logged below.
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                            default:
                                break;
                        }

                        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.REQUEST_REVIEW.eventName)
                                .property("source", "csatHigh")
                                .property("accepted", accepted)
                                .track();
                    }
                });

        dialog.show();
    }
}
