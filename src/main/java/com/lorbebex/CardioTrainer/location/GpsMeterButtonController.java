/*
 * Ties the meter button to the GPS filter-level setting and to the autostart flow. A click pauses
 * autostart and shows a preference list dialog for the filter level; that dialog is built on the
 * first click and then reused. When an item is chosen or the dialog is dismissed, autostart gets a
 * chance to resume. updateGpsButton turns the required tolerance radius and the accuracy of the
 * last raw GPS location into meter levels and hands them to the button.
 */
package com.lorbebex.CardioTrainer.location;

import com.solveren.android.exerciselogging.tracking.location.DynamicThresholdAccuracyFilter;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;

/**
 * Class is responsible for displaying the GPS meter button on the screen
 * and the GPS filter level dialog opened by it.
 */
public class GpsMeterButtonController implements DialogInterface.OnDismissListener, View.OnClickListener, PreferenceListPickerDialog.OnPreferenceItemSelectedListener  {
	// Instance Fields
	private final GpsMeterButton gpsMeterButton;
	private UserSettings userSettings;
	private PreferenceListPickerDialog positionToleranceDialog;
	private AutostartUiController autostartUiController;
	
	public GpsMeterButtonController(Activity parentActivity, AutostartUiController autostartUiController, UserSettings userSettings) {
		// The layout must contain btn_gps_meter as a GpsMeterButton; the click listener is
		// attached here, once, for the controller's lifetime.
		gpsMeterButton = parentActivity.findViewById(R.id.btn_gps_meter);
		gpsMeterButton.setOnClickListener(this);
		this.userSettings = userSettings;
		this.autostartUiController = autostartUiController;
	}
	
	public void setVisibility(boolean isVisible) {
		ViewUtils.setVisibilityIfChanged(gpsMeterButton, isVisible);
	}
	
	public void onClick(View view) {
		// Autostart is paused before the dialog opens, so the dialog close or dismiss callbacks
		// below are what resume it.
		autostartUiController.pause();
		// The listeners are added only when the dialog is created, so repeated clicks reuse one
		// dialog without registering this controller again.
		if (positionToleranceDialog == null)
		{
			positionToleranceDialog = new PreferenceListPickerDialog(gpsMeterButton.getContext().
					getApplicationContext(), 
					R.string.key_gps_filter_level,
					R.array.gps_filter_choices,
					R.array.gps_filter_choices_values,
					getDefaultGpsAccuracy());
			positionToleranceDialog.addOnPreferenceItemSelectedListener(this);
			positionToleranceDialog.setOnDialogDismissedListener(this);
		}
		
		positionToleranceDialog.showDialog(gpsMeterButton.getContext());
	}
	
	@Override
	public void onDialogClosed(int selectedItemIndex) {
		// The chosen index is not used here; choosing an item only lets autostart resume.
		autostartUiController.maybeStart();
	}
	
	//Make sure the autostart controller gets the onDismiss() event.
	@Override
	public void onDismiss(DialogInterface dialog) {
		autostartUiController.maybeStart();
	}
	
	private String getDefaultGpsAccuracy() {
		// Indexes ACCURRACY_LEVEL by the GOOD_FILTER ordinal, so that array's order must follow
		// the enum's order.
		return String.valueOf(LocationUtils.ACCURRACY_LEVEL[LocationUtils.AccuracyLevelNames.GOOD_FILTER.ordinal()]);
	}
	
	void updateGpsButton(CurrentLocation currentLocation) {
		float requiredAccuracyRadius = (float)LocationUtils.getMaxLocationAccuracyToleranceRadius();
		int requiredAccuracyLevel = LocationUtils.findLevelFromAccuracy(requiredAccuracyRadius);
		CompactLocation location = currentLocation.getLastRawGpsLocation();
		float accuracyRadius = LocationUtils.getAccuracyFromLocation(location, userSettings);
		int accuracyLevel = LocationUtils.findLevelFromAccuracy(accuracyRadius);
		float percentageForCurrentLevel = LocationUtils.findPercentageOfLevel(accuracyLevel, accuracyRadius);
		boolean isLastLocationSufficient;
		// With the dynamic filter on, the location must pass isValidLocation and its raw accuracy
		// must lie within the required radius; otherwise only the computed levels are compared.
		if(DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value() == true) {
			isLastLocationSufficient =  LocationUtils.isValidLocation(location, userSettings) && (location.getAccuracy() <=  requiredAccuracyRadius);
		} else {
			isLastLocationSufficient = accuracyLevel >= requiredAccuracyLevel;
		}
		
		// The actual level is passed one lower while the required level is not: accuracyLevel 3
		// fills bars 0 and 1, fills bar 2 by the percentage and leaves bar 3 empty, and
		// accuracyLevel 0 leaves all bars empty.
		gpsMeterButton.updateSignalStrength(requiredAccuracyLevel, accuracyLevel-1, percentageForCurrentLevel, isLastLocationSufficient);
	}
}
