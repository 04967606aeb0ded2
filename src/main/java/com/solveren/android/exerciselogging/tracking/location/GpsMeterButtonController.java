/*
 * Connects the GPS meter button to a filter-level picker and feeds the button signal data. A click
 * pauses autostart and shows the picker, which is built once and then reused; closing or
 * dismissing the picker calls maybeStart again. updateGpsButton turns the tolerance radius and the
 * last raw GPS fix into bar levels and a sufficiency flag for the button, without touching its
 * visibility.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.settings.PreferenceListPickerDialog;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartUiController;
import com.lorbebex.resources.R;

/**
 * Handles button clicks on the gps meter button and also shows and
 * hides it.
 */
public class GpsMeterButtonController implements View.OnClickListener,
		PreferenceListPickerDialog.OnPreferenceItemSelectedListener, DialogInterface.OnDismissListener {

	private PreferenceListPickerDialog positionToleranceDialog;
	private final GpsMeterButton gpsMeterButton;
	private UserSettings userSettings;
	private AutostartUiController autostartUiController;

	public GpsMeterButtonController (Activity parentActivity, AutostartUiController autostartUiController, UserSettings userSettings) {
        this.gpsMeterButton = (GpsMeterButton)parentActivity.findViewById(R.id.btn_gps_meter);
		this.gpsMeterButton.setOnClickListener(this);
		this.userSettings = userSettings;
		this.autostartUiController = autostartUiController;
	}

	/**
	 * Returns the accuracy of the "good" filter level as the default GPS accuracy.
	 */
	private String getDefaultGpsAccuracy() {
		// The GOOD_FILTER entry of ACCURRACY_LEVEL, as text, is the preference value used when the
		// user has not chosen one.
		return String.valueOf(LocationUtils.ACCURRACY_LEVEL[LocationUtils.AccuracyLevelNames.GOOD_FILTER.ordinal()]);
    }

	@Override
	public void onClick(View v) {
        autostartUiController.pause();
		if ( positionToleranceDialog == null ) {
			// The dialog is built with the application context but shown with the button's
			// context. This instance is registered for both the selection and the dismissal
			// callbacks, so either way of closing reaches maybeStart.
			positionToleranceDialog = new PreferenceListPickerDialog(
					gpsMeterButton.getContext().getApplicationContext(),
					R.string.key_gps_filter_level,
					R.array.gps_filter_choices,
					R.array.gps_filter_choices_values, getDefaultGpsAccuracy());
			positionToleranceDialog.addOnPreferenceItemSelectedListener(this);
			positionToleranceDialog.setOnDialogDismissedListener(this);			
		}
		positionToleranceDialog.showDialog(gpsMeterButton.getContext());
	}

	@Override
	public void onDialogClosed(int startActivityResultId) {
		autostartUiController.maybeStart();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		autostartUiController.maybeStart();
	}

	public void setVisibility(boolean visible) {
		ViewUtils.setVisibilityIfChanged(gpsMeterButton, visible);
	}

	/**
	 * Updates the meter icon only, but doesn't make any visibility changes.
	 * @param curLoc
	 */
	void updateGpsButton( CurrentLocation curLoc) {
		float toleranceRadius = (float)LocationUtils.getMaxLocationAccuracyToleranceRadius();
		int requiredLevel = LocationUtils.findLevelFromAccuracy( toleranceRadius );

		CompactLocation lastGpsLocation = curLoc.getLastRawGpsLocation();

		float radius = LocationUtils.getAccuracyFromLocation( lastGpsLocation, userSettings);
		int actualLevel = LocationUtils.findLevelFromAccuracy( radius );
		float percentageOfCurrentLevel = LocationUtils.findPercentageOfLevel(actualLevel,radius);
		boolean isLastLocationSufficient;
		// With the dynamic filter on, the fix must pass isValidLocation and have an accuracy
		// within the tolerance radius. Otherwise, comparing levels is enough.
		if ( DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value() ) {
			isLastLocationSufficient = LocationUtils.isValidLocation(lastGpsLocation, userSettings ) && lastGpsLocation.getAccuracy() <= toleranceRadius;
		} else {
			isLastLocationSufficient = (actualLevel >= requiredLevel);
		}
		
		// The button treats the actual level as a zero-based bar index: bars below it are drawn
		// full, the bar equal to it is drawn percentageOfCurrentLevel full, and higher bars stay
		// empty. So a level of 2 becomes index 1, which fills bar 0 and partly fills bar 1.
		// requiredLevel is passed unshifted.
		gpsMeterButton.updateSignalStrength(requiredLevel, actualLevel - 1, percentageOfCurrentLevel, isLastLocationSufficient);
	}
}
