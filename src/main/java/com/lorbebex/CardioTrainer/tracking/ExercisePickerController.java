/*
 * Connects the exercise-type picker on the tracking screen to the rest of the UI. Selecting a type
 * in the picker dialog refreshes the indoor map warning, the GPS status views and the statistics
 * layout, and then asks autostart to check GPS and maybe start. A click on the picker pauses
 * autostart, and dismissing its dialog lets autostart start again. The picker button is hidden in
 * fullscreen mode, or for good once hideButtonForever has been called.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.CardioTrainer.FullscreenButtonController;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.lorbebex.CardioTrainer.location.GpsStatusViewsController;
import com.lorbebex.CardioTrainer.pro.IntervalTrainingSettings;
import com.lorbebex.CardioTrainer.settings.ExercisePicker;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.stats.StatisticsViewController;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class ExercisePickerController implements DialogInterface.OnDismissListener, View.OnClickListener, FullscreenButtonController.OnFullscreenModeChangedListener, PreferenceListPickerDialog.OnPreferenceItemSelectedListener {
	
	/**
	 * Once set, fullscreen changes can no longer make the button visible again.
	 */
	private boolean hideButtonForever = false;
	
	private final Activity parentActivity;
	private final StatisticsViewController statisticsViewController;
	private final ExercisePicker exercisePicker;
	private final UserSettings settings;
	private GpsStatusViewsController gpsStatusViewsController;
	private AutostartUiController autostartUiController;

	public ExercisePickerController(Activity parentActivity, StatisticsViewController statisticsViewController, AutostartUiController autostartUiController, GpsStatusViewsController gpsStatusViewsController) {
		this.gpsStatusViewsController = gpsStatusViewsController;
		this.parentActivity = parentActivity;
		this.statisticsViewController = statisticsViewController;
		this.autostartUiController = autostartUiController;
		exercisePicker = createAndInitializeExercisePicker(parentActivity);
		this.settings = new UserSettings(parentActivity.getApplicationContext());
	}

	private ExercisePicker createAndInitializeExercisePicker(Activity parentActivity) {
		final View contentView = parentActivity.findViewById(android.R.id.content);
		// Builds the picker inside the activity's content view, bound to the exercise-type
		// preference key and the two view ids, with this controller as its click listener.
		final ExercisePicker exercisePicker = ExercisePicker.getExercisePicker(parentActivity, contentView, parentActivity.getString(R.string.key_exercise_type), R.id.select_exercise_tv, R.id.exercise_type_picker, this);
		setCustomizedButtonStyle(parentActivity);
		// Registers for item selection (onDialogClosed) and for dialog dismissal (onDismiss) on
		// the picker's dialog.
		exercisePicker.getDialog().addOnPreferenceItemSelectedListener(this);
		exercisePicker.getDialog().setOnDialogDismissedListener(this);
		return exercisePicker;
	}

	private void setCustomizedButtonStyle(Activity parentActivity) {
		final TextView exerciseTypeButton = parentActivity.findViewById(R.id.select_exercise_tv);
		// A plain number passed to setTextSize is taken in scaled pixels (sp).
		exerciseTypeButton.setTextSize(17);
	}

	/**
	 * Refreshes the picker itself, then re-derives every view that depends on the exercise type.
	 */
	public void update() {
		exercisePicker.update();
		updateViews();
	}
	@Override
	public void onDialogClosed(int newSelection) {
		DebugUtils.debugVLog(Log.DEBUG, "ExercisePickerController", "onDialogClosed");
		updateViews();
		autostartUiController.checkGpsEnabledAndMaybeStart(parentActivity);
	}

	/**
	 * Everything depends on the exercise type saved in settings. A type that cannot track distance
	 * by GPS shows the indoor warning, passes false to the GPS status visibility and switches to
	 * the details view. The exception is when interval training is active: for example, a non-GPS
	 * type with interval training still gets the sidebar.
	 */
	private void updateViews() {
		final boolean doesWorkWithGps = settings.getExerciseType().canUseGpsToTrackDistance();
		TrackingActivityCommon.showIndoorMapWarning(!doesWorkWithGps, parentActivity);
    	gpsStatusViewsController.updateVisibility(doesWorkWithGps);
    	// Interval training settings are read afresh on every update.
    	IntervalTrainingSettings intervalTrainingSettings = new IntervalTrainingSettings(parentActivity);
		if (!doesWorkWithGps && !intervalTrainingSettings.isActive()) {
    		statisticsViewController.onSwitchToDetailsView();
    	} else {
    		statisticsViewController.onSwitchToSidebarView();
    	}
	}
	
	public void hideButtonForever() {
		hideButtonForever  = true;
		setButtonVisibility(false);
	}

	@Override
	public void onFullscreenModeChanged(boolean isFullscreen) {
		// The button is visible only when it has not been hidden for good and the screen is not in
		// fullscreen mode.
		setButtonVisibility(!hideButtonForever && !isFullscreen);
	}

	private void setButtonVisibility(boolean shouldBeVisible) {
		final View exerciseTypePickerView = parentActivity.findViewById(R.id.exercise_type_picker_layout);
		// Toggles the whole picker layout, not just the button text view.
		ViewUtils.setVisibilityIfChanged(exerciseTypePickerView, shouldBeVisible);
	}

	@Override
	public void onClick(View v) {
		// Pauses autostart while the picker is in use; onDismiss or onDialogClosed lets it start
		// again.
		autostartUiController.pause();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Any dismissal lets autostart try again, without the GPS check that onDialogClosed
		// performs.
		autostartUiController.maybeStart();
	}
}
