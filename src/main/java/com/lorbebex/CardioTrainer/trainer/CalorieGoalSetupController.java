/*
 * Binds the plus-minus button to the calorie goal in TrainerSettings. updateViews copies the
 * stored goal into the button, saveStateOfUiToSettings writes it back and may toast, and
 * startWorkout selects the calorie trainer and opens tracking.
 */
package com.lorbebex.CardioTrainer.trainer;

import android.app.Activity;

import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;

public class CalorieGoalSetupController {
	
	private final PlusMinusButton 	goalPlusMinus;
	private final TrainerSettings 	trainerSettings;
	private final GoalSetupHelper goalSetupHelper;

	public CalorieGoalSetupController(Activity parentActivity) {
		trainerSettings = new TrainerSettings(parentActivity.getApplicationContext());

		goalSetupHelper = new GoalSetupHelper(parentActivity, R.string.trainer_calorie_goal_title,
				R.string.trainer_calorie_goal_button_label, R.drawable.trainer_calorie_goal_icon,
				ExerciseTrainerType.CALORIE_GOAL_TRAINER, trainerSettings);
		goalPlusMinus = goalSetupHelper.getGoalPlusMinusButton();
		
		// The goal is kept between 5 and 10000 calories.
		goalPlusMinus.setRange(5,10000);
		goalPlusMinus.setUnitText(parentActivity.getString(R.string.statistics_calories_unit));
	}
	
	public void updateViews() {
		goalPlusMinus.setValue(trainerSettings.getCalorieGoal());
	}

	public void saveStateOfUiToSettings() {
		// The cast drops any fraction, so 250.7 would be stored as 250.
		trainerSettings.setCalorieGoal((int)goalPlusMinus.getValue());
		goalSetupHelper.showToastIfTrainerActive();
	}
	
	public void startWorkout() {
		goalSetupHelper.sendToTrackingScreenWithTrainer();
	}
}
