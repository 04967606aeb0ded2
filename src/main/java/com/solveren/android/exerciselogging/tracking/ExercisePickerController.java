/*
 * Connects the exercise-type picker on the tracking screen to the rest of that screen. It builds
 * the picker inside the activity's content root and registers itself as the click listener,
 * item-selected listener and dismiss listener. A click reported to it pauses autostart.
 * onDialogClosed refreshes the dependent views and lets autostart check GPS and maybe start;
 * dismissal lets autostart maybe start. The exercise type read from user settings decides between
 * GPS status views with the sidebar statistics view, or an indoor-map warning with the details
 * view. Fullscreen changes show or hide the picker button.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.settings.ExercisePicker;
import com.solveren.android.exerciselogging.settings.PreferenceListPickerDialog;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsViewController;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartUiController;
import com.solveren.android.exerciselogging.tracking.location.GpsStatusViewsController;
import com.solveren.android.exerciselogging.uiutils.FullscreenButtonController;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class ExercisePickerController implements PreferenceListPickerDialog.OnPreferenceItemSelectedListener,
        FullscreenButtonController.OnFullscreenModeChangedListener, View.OnClickListener,
        DialogInterface.OnDismissListener {
    private final Activity parentActivity;
    private final ExercisePicker exercisePicker;
    private final UserSettings settings;
    /**
     * Once hideButtonForever sets this, fullscreen changes can no longer make the button visible
     * again.
     */
    private boolean hideButtonForever = false;
    private final StatisticsViewController statisticsViewController;
    private GpsStatusViewsController gpsStatusViewsController;
	private AutostartUiController autostartUiController;

    public ExercisePickerController(Activity parentActivity,
            StatisticsViewController statisticsViewController, AutostartUiController autostartUiController,
                                    GpsStatusViewsController gpsStatusViewsController) {
        this.gpsStatusViewsController = gpsStatusViewsController;
        this.parentActivity = parentActivity;
        this.statisticsViewController = statisticsViewController;
        this.autostartUiController = autostartUiController;
        exercisePicker = createAndInitializeExercisePicker(parentActivity);
        settings = new UserSettings(parentActivity.getApplicationContext());
    }

    /**
     * The activity must already have its content view set, or these view lookups return null. In
     * particular, the label cast and setTextSize in setCustomizedButtonStyle depend on it.
     */
    private ExercisePicker createAndInitializeExercisePicker(Activity activity) {
        final String pickerKey = activity.getString(R.string.key_exercise_type);
        final int buttonId = R.id.exercise_type_picker;
        final int rootId = android.R.id.content;
        final int labelId = R.id.select_exercise_tv;

        ExercisePicker exercisePicker =
            ExercisePicker.getExercisePicker(activity, activity.findViewById(rootId), pickerKey,
                    labelId, buttonId, this);
        setCustomizedButtonStyle(activity);
        // Item selection arrives in onDialogClosed and dismissal arrives in onDismiss, both on
        // this object.
        exercisePicker.getDialog().addOnPreferenceItemSelectedListener(this);
        exercisePicker.getDialog().setOnDialogDismissedListener(this);

        return exercisePicker;
    }

    private void setButtonVisibility(boolean shouldShow) {
        ViewUtils.setVisibilityIfChanged(parentActivity.findViewById(R.id.exercise_type_picker_layout), shouldShow);
    }

    private void setCustomizedButtonStyle(Activity activity) {
            TextView label = (TextView) activity.findViewById(R.id.select_exercise_tv);
            // With no unit given, 17 is taken as scale-independent pixels.
            label.setTextSize(17);
    }

    private void updateViews() {
        // When the current exercise type can use GPS for distance, the indoor warning is hidden,
        // the GPS status views are shown and the sidebar is used. Otherwise the warning is shown,
        // the GPS views are hidden and the details view is used.
        boolean usingGps = settings.getExerciseType().canUseGpsToTrackDistance();
        TrackingActivityCommon.showIndoorMapWarning(!usingGps, parentActivity);
        gpsStatusViewsController.updateVisibility(usingGps);
        if(usingGps) {
            statisticsViewController.onSwitchToSidebarView();
        } else {
            statisticsViewController.onSwitchToDetailsView();
        }
    }

    public void hideButtonForever() {
        hideButtonForever = true;
        // Hides the button now; the flag keeps it hidden through later fullscreen changes.
        setButtonVisibility(false);
    }

    public void onClick(View v) {
		autostartUiController.pause();
    }

    public void onDialogClosed(int itemId) {
        DebugUtils.debugVLog(3, "ExercisePickerController", "onDialogClosed");
        updateViews();
		// The views are refreshed for the new selection before autostart is asked to check GPS
		// against the parent activity.
		autostartUiController.checkGpsEnabledAndMaybeStart(parentActivity);
    }

    public void onDismiss(DialogInterface dialog) {
		autostartUiController.maybeStart();
    }

    public void onFullscreenModeChanged(boolean isFullscreen) {
        // The button is visible only when it is neither hidden for good nor in fullscreen. For
        // example, leaving fullscreen after hideButtonForever keeps it hidden.
        setButtonVisibility(hideButtonForever == false && isFullscreen == false);
    }

    public void update() {
        // Re-reads the picker's state first, then refreshes the views that depend on the exercise
        // type.
        exercisePicker.update();
        updateViews();
    }
}
