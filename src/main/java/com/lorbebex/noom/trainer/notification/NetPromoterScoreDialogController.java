/*
 * Runs the net promoter score survey: shouldShowDialog checks stored flags, app configuration,
 * program type, language and days since program start, and showDialog shows a 0 to 10 slider, logs
 * the answer to Mixpanel and routes it to a follow-up dialog. Scores of 9 or 10 count as
 * promoters, 0 to 6 as detractors and 7 or 8 as neutral. Each group's follow-up depends on whether
 * the user started with experiment content. Two global preference flags are shared state.
 * setHasSeenHomeScreen must set the home-screen flag before the survey can qualify, and showDialog
 * sets the seen flag so the survey qualifies only once.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.experiments.NPSDialogDefinition;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.android.program.ProgramSettings;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.program.UserAppStatusSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.R;

import org.threeten.bp.LocalDate;

public class NetPromoterScoreDialogController {
    private static final String NOOM_LINK_IN_MARKET = "market://details?id=com.lorbebex.noom";
    /**
     * Scores at or above this are promoters and scores at or below MAXIMUM_RESPONSE_FOR_HELP_PAGE
     * are detractors, so only 7 and 8 fall between them as neutral.
     */
    private static final int MINIMUM_RESPONSE_FOR_RATE_IN_MARKET = 9;
    private static final int MAXIMUM_RESPONSE_FOR_HELP_PAGE = 6;
    private static final String KEY_HAS_SEEN_HOME_SCREEN = "KEY_HAS_SEEN_HOME_SCREEN";
    private static final String KEY_SEEN_NPS_DIALOG = "KEY_SEEN_NPS_DIALOG";

    /**
     * Inflates the survey layout and wires its slider so the number label follows the thumb;
     * showDialog later finds the same seek bar inside the returned view to read the answer.
     */
    private static View getInitializedDialogContentView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.net_promoter_score_dialog, null, false);
        final SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.nps_dialog_seek_bar);
        // A range of 0 to 10 gives eleven possible scores.
        seekBar.setMax(10);
        final TextView currentValueView = (TextView) contentView.findViewById(R.id.nps_dialog_value);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentValueView.setText(Integer.toString(progress));

                // Moves the label by setting its left padding so its text centres over the thumb.
                // With a 216-pixel bar, 8 pixels of padding on each side, progress 5 and text 10
                // pixels wide, the offset is 5*200/10 + 8 - 5 = 103.
                float textWidth = currentValueView.getPaint().measureText(currentValueView.getText().toString());
                int seekWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                // Multiplying before dividing keeps the integer result useful; dividing first
                // would give 5/10 = 0 for every progress below the maximum.
                int iTextOffset = (seekBar.getProgress() * (seekWidth)) / seekBar.getMax();
                iTextOffset += seekBar.getPaddingLeft() - (int)(textWidth / 2.0f);
                currentValueView.setPadding(iTextOffset, 0, 0, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // we use secondary progress to indicate the user has touched the seekbar
                seekBar.setSecondaryProgress(1);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The starting value of 5 is set only after layout because the offset above needs the seek
        // bar's width, which is zero before layout; the change to 5 fires onProgressChanged and
        // places the label.
        ViewUtils.setOnLayoutDoneListener(contentView, new ViewUtils.OnLayoutDoneListener() {
            @Override
            public void onLayoutDone(View view) {
                seekBar.setProgress(5);
            }
        });

        return contentView;
    }

    /**
     * Promoters who started with experiment content get the feedback dialog with the promoter URL;
     * all others are asked to rate the app in the store.
     */
    private static void handlePromoter(final Context context) {
        if (ExperimentUtils.startedWithExperimentContent(context)){
            showHelpUsImproveDialog(context, R.string.nps_feedback_dialog_title_promoter, R.string.nps_feedback_dialog_text_promoter, R.string.nps_feedback_url_promoter_sandbox);
        } else {
            showRateInMarketDialog(context);
        }

    }

    /**
     * Neutral users without experiment content get no follow-up at all.
     */
    private static void handleNeutral(final Context context) {
        if (ExperimentUtils.startedWithExperimentContent(context)) {
            showHelpUsImproveDialog(context, R.string.nps_feedback_dialog_title_neutral, R.string.nps_feedback_dialog_text_neutral, R.string.nps_feedback_url_neutral_sandbox);
        }
    }

    /**
     * Detractors always get the feedback dialog; only its URL depends on experiment content.
     */
    private static void handleDetractor(final Context context) {
        int helpUrlId = ExperimentUtils.startedWithExperimentContent(context) ? R.string.nps_feedback_url_detractor_sandbox : R.string.nps_feedback_url_detractor;
        showHelpUsImproveDialog(context, R.string.nps_feedback_dialog_title_detractor, R.string.nps_feedback_dialog_text_detractor, helpUrlId);
    }

    /**
     * Resolves the URL before building the dialog so the click listener captures a plain string.
     * The positive button opens it in an in-app web view, and any other button only dismisses.
     */
    private static void showHelpUsImproveDialog(final Context context, int titleId, int messageId, final int urlId) {
        final String url = context.getString(urlId);
        new SimpleDialog(context)
                .withTitle(titleId)
                .withText(messageId)
                .withPositiveButton(R.string.nps_dialog_contact)
                .withNegativeButton(R.string.nps_dialog_no_thanks)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                WebViewActivity.startWebViewActivity(context, url, R.string.nps_feedback_title, true, true);
                                break;
                            default:
                        }
                    }
                }).show();
    }

    /**
     * The positive button opens the app's store listing with an ACTION_VIEW intent on the market
     * URI; declining only dismisses.
     */
    private static void showRateInMarketDialog(final Context context) {
        new SimpleDialog(context)
                .withTitle(R.string.nps_rate_in_market_dialog_title)
                .withText(R.string.nps_rate_in_market_dialog_text)
                .withPositiveButton(R.string.nps_rate_in_market_dialog_give_stars)
                .withNegativeButton(R.string.nps_rate_in_market_dialog_no_thanks)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Uri uri = Uri.parse(NOOM_LINK_IN_MARKET);
                                Intent rateApp = new Intent(Intent.ACTION_VIEW ,uri);
                                context.startActivity(rateApp);
                                break;
                            default:
                        }
                    }
                }).show();
    }

    /**
     * Stays false until showDialog runs. No method here clears it, so the survey is offered at
     * most once while the preference is kept.
     */
    private static boolean hasSeenDialog(Context context) {
        return PreferenceFileHelper.getGlobalPreferenceHelper(context).getBoolean(KEY_SEEN_NPS_DIALOG, false);
    }

    private static boolean hasSeenHomeScreen(Context context) {
        return PreferenceFileHelper.getGlobalPreferenceHelper(context).getBoolean(KEY_HAS_SEEN_HOME_SCREEN, false);
    }

    private static void setDialogSeen(Context context) {
        PreferenceFileHelper.getGlobalPreferenceHelper(context).setBoolean(KEY_SEEN_NPS_DIALOG, true);
    }

    /**
     * The caller must set this to true before shouldShowDialog can return true.
     */
    public static void setHasSeenHomeScreen(Context context, boolean hasSeenHomeScreen) {
        PreferenceFileHelper.getGlobalPreferenceHelper(context).setBoolean(KEY_HAS_SEEN_HOME_SCREEN, hasSeenHomeScreen);
    }

    /**
     * Returns true only when every check passes, with the cheap stored flags checked first. The
     * day window is inclusive: with no experiment definition, days 7 through 14 qualify, while day
     * 6 and day 15 return false. A definition replaces both bounds.
     */
    public static boolean shouldShowDialog(Context context) {
        if (hasSeenDialog(context)) {
            return false;
        }

        if (!hasSeenHomeScreen(context)) {
            return false;
        }

        if (!AppConfiguration.get().getIsNetPromoterScoreDialogAllowed()) {
            return false;
        }

        if (!UserAppStatusSettings.isStructuredProgramUser(context)) {
            return false;
        }

        if (!NoomLocalizationUtils.isKoreanSpeaker() && !NoomLocalizationUtils.isEnglishSpeaker()) {
            return false;
        }

        ProgramSettings programSettings = new ProgramSettings(context);
        LocalDate today = LocalDate.now();
        int days = programSettings.getDaysSinceProgramStart(today);
        // A negative day count never qualifies, whatever the window.
        if (days < 0) {
            return false;
        }

        ExperimentManager experimentManager = new ExperimentManager(context);
        NPSDialogDefinition definition = experimentManager.getNPSDialogDefinition();
        if (definition != null) {
            if (days < definition.firstDayInRange || days > definition.lastDayInRange) {
                return false;
            }
        } else {
            if (days < 7 || days > 14) {
                return false;
            }

        }
        return true;
    }

    public static void showDialog(final Context context) {
        // The day count is taken once when the dialog opens and sent with both the submit and skip
        // events.
        final int daysSinceProgramUpgrade = new ProgramSettings(context).getDaysSinceProgramStart(LocalDate.now());
        // Marking the survey seen before it is shown means it is not offered again even if the
        // user leaves without answering.
        setDialogSeen(context);
        final View contentView = getInitializedDialogContentView(context);

        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.nps_dialog_title)
                .withCustomView(contentView)
                .withCancelable(false)
                .withPositiveButton(R.string.nps_dialog_submit_button)
                .withNegativeButton(R.string.nps_dialog_skip_button)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.nps_dialog_seek_bar);
                                int progress = seekBar.getProgress();
                                // An untouched slider submits the default 5 with setByUser false,
                                // which falls into the detractor branch below.
                                boolean setByUser = seekBar.getSecondaryProgress() == 1;

                                MixpanelClient.getInstance().event(MixpanelEvent.NPS_DIALOG.eventName)
                                        .property("npsScore", progress)
                                        .property("setByUser", setByUser)
                                        .property("daysSinceProgramUpgrade", daysSinceProgramUpgrade)
                                        .track();

                                // Example: 9 or 10 goes to handlePromoter, 7 or 8 to
                                // handleNeutral, and 0 to 6 to handleDetractor.
                                if (progress >= MINIMUM_RESPONSE_FOR_RATE_IN_MARKET) {
                                    handlePromoter(context);
                                } else if (progress <= MAXIMUM_RESPONSE_FOR_HELP_PAGE) {
                                    handleDetractor(context);
                                } else {
                                    handleNeutral(context);
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                MixpanelClient.getInstance().event(MixpanelEvent.NPS_DIALOG.eventName)
                                        .property("skipped", true)
                                        .property("daysSinceProgramUpgrade", daysSinceProgramUpgrade)
                                        .track();
                                break;
                            default:
                        }
                    }
                })
                .show();
    }
}
