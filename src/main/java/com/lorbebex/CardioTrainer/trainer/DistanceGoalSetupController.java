/*
 * Edits the distance goal, which TrainerSettings keeps in meters, in the user's chosen distance
 * unit. updateViews sets the unit label and converts the stored meters into that unit.
 * saveStateOfUiToSettings converts the shown value back to meters before saving. startWorkout
 * selects the distance trainer through GoalSetupHelper.
 */
package com.lorbebex.CardioTrainer.trainer;

import android.app.Activity;
import android.content.Context;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;

public class DistanceGoalSetupController {
	
	private final PlusMinusButton 	goalPlusMinus;
	private final TrainerSettings 	trainerSettings;
	private final UserSettings		userSettings;
	
	private final GoalSetupHelper	goalSetupHelper;

	public DistanceGoalSetupController(Activity parentActivity) {
		Context appContext = parentActivity.getApplicationContext();
		trainerSettings = new TrainerSettings(appContext);
		userSettings = new UserSettings(appContext);

		goalSetupHelper = new GoalSetupHelper(parentActivity, R.string.trainer_distance_goal_title,
				R.string.trainer_distance_goal_button_label, R.drawable.trainer_distance_goal_icon,
				ExerciseTrainerType.DISTANCE_GOAL_TRAINER, trainerSettings);
		goalPlusMinus = goalSetupHelper.getGoalPlusMinusButton();
		// One decimal place lets fractional distances such as 5.5 be shown and edited.
		goalPlusMinus.setDecimalPlaces(1);
	}
	
	public void updateViews() {
		// The unit is read on every update, so a unit changed in user settings shows the next time
		// this screen resumes.
		DistanceConversionUtils.UnitType displayUnitType = userSettings.getDisplayedDistanceUnit();
		String abbreviatedUnitString = UnitResources.getAbbreviatedUnitStringForUnitType(goalPlusMinus.getContext(), displayUnitType);
		goalPlusMinus.setUnitText(abbreviatedUnitString);

		float distanceInMeters = trainerSettings.getDistanceGoalInMeters();
		// For a kilometre display unit, a stored 5000 m goal appears as 5.0.
		double distanceInGoalUnit = DistanceConversionUtils.convertFromMeters(distanceInMeters, displayUnitType);
		goalPlusMinus.setValue((float) distanceInGoalUnit);
	}

	public void saveStateOfUiToSettings() {
		float distanceInGoalUnit = goalPlusMinus.getValue();
		// The current display unit is read again, so the settings always hold meters. The trip
		// through float can shift the last digits slightly.
		float distanceInMeters = (float) DistanceConversionUtils.convertToMeters(distanceInGoalUnit, userSettings.getDisplayedDistanceUnit());
		trainerSettings.setDistanceGoal(distanceInMeters);
		goalSetupHelper.showToastIfTrainerActive();
	}
	
	public void startWorkout() {
		goalSetupHelper.sendToTrackingScreenWithTrainer();
	}
}
