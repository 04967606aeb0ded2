/*
 * Binds the distance goal, stored in meters in TrainerSettings, to the plus/minus control from
 * GoalSetupHelper, shown with one decimal place in the user's chosen distance unit. updateViews
 * reads that unit each time, sets the unit label and converts the stored meters into the unit.
 * saveStateOfUiToSettings converts the control value back to meters using the unit read when it
 * runs, then lets the helper show its toast. startWorkout hands off to the helper.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import android.app.Activity;
import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

public class DistanceGoalSetupController {
	
	private final UserSettings userSettings;
	private final TrainerSettings trainerSettings;
	
	private final GoalSetupHelper goalSetupHelper;
	private final PlusMinusButton goalPlusMinus;
	
	public DistanceGoalSetupController(Activity parentActivity) {
		
		Context appContext = parentActivity.getApplicationContext();
		trainerSettings = new TrainerSettings(appContext);
		userSettings = new UserSettings(appContext);
		
		goalSetupHelper = new GoalSetupHelper(
			parentActivity, 
			R.string.trainer_distance_goal_title,
			R.string.trainer_distance_goal_button_label,
			R.drawable.trainer_distance_goal_icon,
			ExerciseTrainerType.DISTANCE_GOAL_TRAINER,
			trainerSettings
		);
		
		goalPlusMinus = goalSetupHelper.getGoalPlusMinusButton();
		
		goalPlusMinus.setDecimalPlaces(1);
	}

	public void updateViews() {
		
		// Read on every call, so a unit changed elsewhere shows up the next time the screen
		// resumes.
		DistanceConversionUtils.UnitType displayUnitType = userSettings.getDisplayedDistanceUnit();
		String unitText = UnitResources.getAbbreviatedUnitStringForUnitType(goalPlusMinus.getContext(), displayUnitType);
		
		goalPlusMinus.setUnitText(unitText);
		
		float distanceGoalInMeters = trainerSettings.getDistanceGoalInMeters();
		// Example: 5,000 m shown in kilometers becomes 5.0.
		float convertedValue = (float)DistanceConversionUtils.convertFromMeters(distanceGoalInMeters, displayUnitType);

		goalPlusMinus.setValue(convertedValue);
	}
	
	public void saveStateOfUiToSettings() {
		
		// Example: 3.1 in miles becomes about 4,989 m.
		float distanceGoalInMeters = (float)DistanceConversionUtils.convertToMeters(goalPlusMinus.getValue(), userSettings.getDisplayedDistanceUnit());
		trainerSettings.setDistanceGoal(distanceGoalInMeters);
		
		goalSetupHelper.showToastIfTrainerActive();
	}

	public void startWorkout() {
		
		goalSetupHelper.sendToTrackingScreenWithTrainer();
	}
}
