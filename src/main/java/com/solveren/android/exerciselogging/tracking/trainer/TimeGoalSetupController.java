/*
 * Binds the time-goal plus-minus control to the stored minute goal. It sets the control's unit and
 * range, loads the stored value into it, writes the value back, and hands the toast and navigation
 * to GoalSetupHelper.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import android.app.Activity;

import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.resources.R;

public class TimeGoalSetupController {

    private final TrainerSettings trainerSettings;
    private final GoalSetupHelper goalSetupHelper;
    private final PlusMinusButton goalPlusMinus;

    public TimeGoalSetupController(Activity parentActivity) {
        trainerSettings = new TrainerSettings(parentActivity.getApplicationContext());
        goalSetupHelper = new GoalSetupHelper(parentActivity, R.string.trainer_time_goal_title,
                R.string.trainer_time_goal_button_label, R.drawable.trainer_time_goal_icon, ExerciseTrainerType.TIME_GOAL_TRAINER,
                trainerSettings);

        goalPlusMinus = goalSetupHelper.getGoalPlusMinusButton();
        goalPlusMinus.setUnitText(parentActivity.getString(R.string.abbreviated_unit_minute));
        // The control allows 5 to 1000 minutes.
        goalPlusMinus.setRange(5, 1000);
    }

    public void updateViews() {
        goalPlusMinus.setValue(trainerSettings.getTimeGoalInMinutes());
    }

    public void saveStateOfUiToSettings() {
        // The value is saved before the toast call so the message shows the value just entered
        // rather than the previous one.
        trainerSettings.setTimeGoal((int) goalPlusMinus.getValue());
        goalSetupHelper.showToastIfTrainerActive();
    }

    public void startWorkout() {
        goalSetupHelper.sendToTrackingScreenWithTrainer();
    }
}
