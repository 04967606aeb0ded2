/*
 * Decides whether to show the bikini widget dialog. maybeShowDialog builds a controller over the
 * app-wide preferences and requires the current time to fall inside a fixed calendar window and
 * the shown flag to be unset. It then records the flag before showing the dialog, so the dialog is
 * offered at most once while that flag stays set.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.Activity;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

public class BikiniWidgetDialogController {
    private final PreferenceFileHelper preferenceFileHelper;

    private static final String KEY_BIKINI_WIDGET_DIALOG_SHOWN = "KEY_BIKINI_WIDGET_DIALOG_SHOWN";
    private Activity activity;

    public BikiniWidgetDialogController(Activity parentActivity) {
        preferenceFileHelper = new PreferenceFileHelper(parentActivity.getApplicationContext(), ApplicationPreferences.getApplicationPrefsName());
        activity = parentActivity;
    }

    public static void maybeShowDialog(Activity activity){
        BikiniWidgetDialogController bikiniWidgetDialogController = new BikiniWidgetDialogController(activity);

        if (bikiniWidgetDialogController.isValidDayToShowDialog() && !bikiniWidgetDialogController.getWasBikiniWidgetDialogShown()){
            // The flag is written before the dialog appears, so a failure while showing still
            // prevents a repeat.
            bikiniWidgetDialogController.setWasBikiniWidgetDialogShown(true);
            bikiniWidgetDialogController.showdownloadWidgetAppDialog();
        }
    }


    private void setWasBikiniWidgetDialogShown(Boolean flag) {
        preferenceFileHelper.setBoolean(KEY_BIKINI_WIDGET_DIALOG_SHOWN, flag);
    }

    private boolean getWasBikiniWidgetDialogShown(){
        return  preferenceFileHelper.getBoolean(KEY_BIKINI_WIDGET_DIALOG_SHOWN, false);
    }


    /**
     * Both bounds are moved to midnight and compared strictly, so the window runs from just after
     * the lower bound's midnight until the upper bound's midnight, and any time on the upper
     * bound's day fails before().
     */
    private boolean  isValidDayToShowDialog(){
        Calendar lowerDateBound = SqlDateUtils.getCalendarFromLocalDateString("2012-07-09");
        DateUtils.setToBeginningOfDay(lowerDateBound);
        Calendar upperDateBound = SqlDateUtils.getCalendarFromLocalDateString("2012-07-21");
        DateUtils.setToBeginningOfDay(upperDateBound);
        Calendar now = Calendar.getInstance();
        return (now.after(lowerDateBound) && now.before(upperDateBound));
    }

    public void  showdownloadWidgetAppDialog(){
        // The activity serves both as the dialog's context and as the parent that starts the
        // market intent.
        BikiniWidgetDialog dialog = new BikiniWidgetDialog(activity,activity);
        dialog.show();
    }
}
