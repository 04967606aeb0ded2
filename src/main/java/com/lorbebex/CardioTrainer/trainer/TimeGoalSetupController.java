/*
 * Binds the plus-minus button to the time goal in minutes in TrainerSettings. updateViews shows
 * the stored minutes, saveStateOfUiToSettings stores them as a whole number and may toast, and
 * startWorkout selects the time trainer and opens tracking.
 */
package com.lorbebex.CardioTrainer.trainer;

import android.app.Activity;

import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;

public class TimeGoalSetupController {
	
	private final PlusMinusButton 	goalPlusMinus;
	private final GoalSetupHelper 	goalSetupHelper;
	
	private final TrainerSettings 	trainerSettings;

	public TimeGoalSetupController(Activity parentActivity) {
		trainerSettings = new TrainerSettings(parentActivity.getApplicationContext());

		goalSetupHelper = new GoalSetupHelper(parentActivity, R.string.trainer_time_goal_title,
				R.string.trainer_time_goal_button_label, R.drawable.trainer_time_goal_icon, 
				ExerciseTrainerType.TIME_GOAL_TRAINER, trainerSettings);
		goalPlusMinus = goalSetupHelper.getGoalPlusMinusButton();
		
		goalPlusMinus.setUnitText(parentActivity.getString(R.string.abbreviated_unit_minute));
		
		// The goal is kept between 5 and 1000 minutes.
		goalPlusMinus.setRange(5, 1000);
	}
	
	public void updateViews() {
		goalPlusMinus.setValue(trainerSettings.getTimeGoalInMinutes());
	}

	public void saveStateOfUiToSettings() {
		// The cast truncates, so 30.9 would be stored as 30 minutes.
		trainerSettings.setTimeGoal((int)goalPlusMinus.getValue());
		goalSetupHelper.showToastIfTrainerActive();
	}
	
	public void startWorkout() {
		goalSetupHelper.sendToTrackingScreenWithTrainer();
	}
}
