/*
 * Offers a rate-the-app dialog once, to users at level 3 or above, during a window counted from
 * their first training day. maybeShowDialog checks the window, the shown flag in the app-wide
 * preferences and the level, then sets the flag and shows the dialog. Opening the dialog and
 * tapping its market button each send a tracking event tagged RATE_IN_MARKET.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.R;
import com.lorbebex.noom.coach.levels.LevelManager;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

public class RateInMarketDialogController {
    private final String EVENT_PING_TAG = "RATE_IN_MARKET";
    private static final String NOOM_LINK_IN_MARKET = "market://details?id=com.lorbebex.noom";
    private final Context context;
    private final PreferenceFileHelper preferenceFileHelper;
    /**
     * Held so the market button listener can dismiss the same dialog it was attached to.
     */
    private SimpleDialog rateAppDialog = null;

    private static final String KEY_RATE_IN_MARKET_DIALOG_SHOWN = "KEY_RATE_IN_MARKET_DIALOG_SHOWN";

    public RateInMarketDialogController(Context context) {
        this.context = context;
        preferenceFileHelper = new PreferenceFileHelper(context, ApplicationPreferences.getApplicationPrefsName());
    }

    public static void maybeShowDialog(Context context){
        RateInMarketDialogController rateInMarketDialogController = new RateInMarketDialogController(context);

        // The checks short-circuit in this order, so the level is loaded only when the date and
        // the flag allow it, and the flag is stored before showing so the dialog does not repeat
        // while it stays set.
        if (rateInMarketDialogController.isValidDayToShowDialog() && !rateInMarketDialogController.getWasRateInMarketDialogShown() && rateInMarketDialogController.isActiveUser()){
            rateInMarketDialogController.setWasRateInMarketDialogShown(true);
            rateInMarketDialogController.showRateAppDialog();
        }
    }


    private void setWasRateInMarketDialogShown(Boolean flag) {
        preferenceFileHelper.setBoolean(KEY_RATE_IN_MARKET_DIALOG_SHOWN, flag);
    }

    private boolean getWasRateInMarketDialogShown(){
        return  preferenceFileHelper.getBoolean(KEY_RATE_IN_MARKET_DIALOG_SHOWN, false);
    }


    private boolean  isValidDayToShowDialog(){
        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
        // The first training day is read as epoch milliseconds.
        Calendar startTime = DateUtils.getCalendarFromTimeInMillis(noomTrainerSettings.getFirstDayOfTraining());
        // With a first day at any time on day 0, the bounds become midnight of day 7 and midnight
        // of day 13, so the dialog can show from just after day 7 begins through the end of day
        // 12.
        Calendar lowerDateBound = DateUtils.getShiftedByDays(startTime, 7);
        DateUtils.setToBeginningOfDay(lowerDateBound);
        Calendar upperDateBound = DateUtils.getShiftedByDays(startTime,13);
        DateUtils.setToBeginningOfDay(upperDateBound);
        Calendar now = Calendar.getInstance();
        return (now.after(lowerDateBound) && now.before(upperDateBound));
    }

    private boolean isActiveUser(){
        LevelManager levelmanager = new LevelManager(context);
        // Level 3 counts as active, and lower levels do not.
        return levelmanager.getCurrentLevel() >= 3;
    }


    public void  showRateAppDialog(){
        WslEventTracker.sendEventToServer(context, EVENT_PING_TAG, "dialog_opened");
        rateAppDialog = SimpleDialog.getDialogWithTextIds(context, R.string.rate_app_dialog_title, R.string.rate_app_dialog_summary);
        rateAppDialog.setButtonTextWithId(R.string.rate_it_now);
        rateAppDialog.withPositiveButtonEnabled(true);
        rateAppDialog.withNegativeButton(R.string.no_thanks);
        TextView marketButton = rateAppDialog.getPositiveButton();
        // The positive button gets the market listener, which opens the store and closes the
        // dialog.
        marketButton.setOnClickListener(marketButtonListener);
        rateAppDialog.show();

    }

    /**
     * Created with the controller, but it reads context and rateAppDialog only when clicked, after
     * showRateAppDialog has assigned the dialog.
     */
    private final View.OnClickListener marketButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WslEventTracker.sendEventToServer(context, EVENT_PING_TAG, "went_to_market");
            final Uri marketUri = Uri.parse(NOOM_LINK_IN_MARKET);
            final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // The store opens before the dialog is dismissed, and dismissal happens only if the
            // dialog is still showing.
            context.startActivity(marketIntent);
            if (rateAppDialog != null && rateAppDialog.isShowing()) {
                try {
                    rateAppDialog.dismiss();
                } catch (Throwable t) {
                    // don't crash the application because a dialog has been
                    // closed
                }
            }
        }
    };

}
