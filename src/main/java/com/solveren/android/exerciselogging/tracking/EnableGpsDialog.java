package com.solveren.android.exerciselogging.tracking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

import java.util.Date;

/**
 * Displays and handles the behavior of the "Enable GPS to get tracking distance?" dialog
 * which is displayed when the user requests for distance tracking and the GPS is disabled.
 * If the user chooses to keep the GPS disabled, the time of that choice is stored.
 */
public class EnableGpsDialog extends SimpleDialog implements DialogInterface.OnClickListener {
    /* package */ static final long TIME_UNTIL_NEXT_REMINDER = 0;
    /* package */ static final String LAST_KEEP_DISABLED_TIME_PREF = "last_gps_disabled_notification_time";

    /**
     * Maps the dialog's positive and negative buttons to the two choices handled in onClick.
     */
    private static final int ENABLE_GPS_BUTTON = DialogInterface.BUTTON_POSITIVE;
    private static final int KEEP_GPS_DISABLED_BUTTON = DialogInterface.BUTTON_NEGATIVE;

    public interface ResultListener {
        public void onEnableGpsResult(boolean dialogShown, boolean askReminderLater);
    }

    private ResultListener listener = null;

    private EnableGpsDialog(Context context, ResultListener listener) {
        super(context);

        this.listener = listener;
        this.withTitle(R.string.enable_gps_title);
        this.withText(R.string.enable_gps_warning);
        this.withPositiveButton(R.string.enable_gps_positive_button_text);
        this.withNegativeButton(R.string.enable_gps_negative_button_text);
        this.withOnClickListener(this);
    }

    /**
     * Checks whether the GPS needs to be enabled. If it does, a dialog is shown to the user asking
     * permission to do so and the listener receives a call with the result of the user operation
     * if any. In case no dialog is shown, the listener's onEnableGpsResult is called.
     * @param context - the GUI context required to display the dialog
     * @param propagateAnswerTo - the listener notified about the result, may be null
     * @return true if the dialog is not shown or false if the dialog is
     *         being shown and the listener will receive a call with onEnableGpsResult
     */
    public static boolean checkAndEnableGps(Context context, ResultListener propagateAnswerTo) {
        // The dialog is skipped when the exercise type cannot use GPS, when GPS is already on, or
        // when the reminder is postponed. In these cases the listener gets (false, false) right
        // away.
        if (!UserSettings.getExerciseType(context).canUseGpsToTrackDistance() ||
            !isGpsDisabled(context) ||
            shouldRemindLater(context)) {
            triggerListenerWithDialogNotShown(propagateAnswerTo);
            return true;
        }

        // The listener is notified later, from onClick.
        new EnableGpsDialog(context, propagateAnswerTo).show();
        return false;
    }

    private static boolean isGpsDisabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return !gpsEnabled;
    }

    /**
     * Checks whether the reminder should be postponed, based on the time the user
     * last chose to keep the GPS disabled.
     * @param context
     * @return true if the time difference to the stored time is not positive.
     */
    private static boolean shouldRemindLater(Context context) {
        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(context);
        // The default of 0 is used when the user has never chosen to keep GPS disabled.
        long keepUnusedTimeMillisc = prefs.getLong(LAST_KEEP_DISABLED_TIME_PREF, 0);
        Date gpsReminderTime = new Date(keepUnusedTimeMillisc);

        long timeLeftUntilNextReminder =
                Utils.getTimeDifference(new Date(), gpsReminderTime);
        // Whether the reminder waits depends only on the sign of the difference returned by
        // Utils.getTimeDifference.
        return timeLeftUntilNextReminder <= 0;
    }

    private static void triggerListenerWithDialogNotShown(ResultListener listener) {
        if (listener != null) {
            listener.onEnableGpsResult(false, false);
        }
    }

    /**
     * Called when the user clicks on any of the 2 available buttons.
     */
    public void onClick(DialogInterface dialog, int which) {
        // Stores the current time in milliseconds, which shouldRemindLater() reads back on later
        // checks.
        if (which == KEEP_GPS_DISABLED_BUTTON) {
            SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(getContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(LAST_KEEP_DISABLED_TIME_PREF, System.currentTimeMillis());
            editor.commit();
        } else if (which == ENABLE_GPS_BUTTON) {
            // If no activity handles the location settings intent, the error is only logged. The
            // listener is still called and the dialog is still dismissed.
            try {
                Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                getContext().startActivity(gpsOptionsIntent);
            } catch(ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(listener != null) {
            // dialogShown is always true here. askReminderLater is true only for the keep-disabled
            // button.
            listener.onEnableGpsResult(true, which == KEEP_GPS_DISABLED_BUTTON);
        }

        this.dismiss();
    }
}
