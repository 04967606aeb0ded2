/*
 * Shared setup for a goal-trainer settings screen. The constructor fills the goal label and icon
 * in the activity's inflated layout and fetches the plus-minus control, which the caller then
 * configures. sendToTrackingScreenWithTrainer stores this helper's trainer type as the selected
 * one and opens the tracking map. showToastIfTrainerActive shows a summary of the stored goal, but
 * only while that same type is selected. All reads and writes go through the TrainerSettings
 * passed in, so callers should save the goal there before asking for the toast.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.TrackingMapActivity;
import com.solveren.android.exerciselogging.tracking.trainer.ui.CalorieGoalRenderer;
import com.solveren.android.exerciselogging.tracking.trainer.ui.DistanceGoalRenderer;
import com.solveren.android.exerciselogging.tracking.trainer.ui.TimeGoalRenderer;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.resources.R;

public class GoalSetupHelper {

    private final Activity parentActivity;
    private final ExerciseTrainerType trainerType;
    private final TrainerSettings trainerSettings;
    private final PlusMinusButton goalPlusMinus;

    /**
     * Each view lookup needs the activity's content layout to be set first; otherwise findViewById
     * returns null and the casts or setter calls that follow fail.
     */
    public GoalSetupHelper(Activity parentActivity, int titleResId, int goalLabelResId, int iconResId,
            ExerciseTrainerType trainerType, TrainerSettings trainerSettings) {
        this.parentActivity = parentActivity;
        this.trainerType = trainerType;
        this.trainerSettings = trainerSettings;

        TextView goalLabelTextView = (TextView) parentActivity.findViewById(R.id.goal_label);
        goalLabelTextView.setText(goalLabelResId);

        ImageView goalIconView = (ImageView) parentActivity.findViewById(R.id.goal_icon);
        goalIconView.setBackgroundResource(iconResId);

        goalPlusMinus = (PlusMinusButton) parentActivity.findViewById(R.id.goal_plus_minus_btn);
    }

    public PlusMinusButton getGoalPlusMinusButton() {
        return goalPlusMinus;
    }

    /**
     * The trainer type is written first so the choice is already stored when the tracking screen
     * opens. FLAG_ACTIVITY_CLEAR_TOP brings an existing tracking activity in the task forward and
     * closes the screens above it, instead of stacking a second copy.
     */
    public void sendToTrackingScreenWithTrainer() {
        trainerSettings.setExerciseTrainerType(trainerType);

        Intent intent = new Intent(parentActivity, TrackingMapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        parentActivity.startActivity(intent);
    }

    public void showToastIfTrainerActive() {
        final ExerciseTrainerType activeTrainer = trainerSettings.getSelectedTrainer();

        // Nothing is shown when another trainer or none is selected. A type matched by none of the
        // branches below leaves the message empty.
        if (activeTrainer == trainerType) {
            UserSettings userSettings = new UserSettings(parentActivity.getApplicationContext());

            String message = "";
            Context applicationContext = parentActivity.getApplicationContext();
            if (trainerType == ExerciseTrainerType.TIME_GOAL_TRAINER) {
                message = TimeGoalRenderer.getToastMessage(applicationContext, trainerSettings);
            } else if (trainerType == ExerciseTrainerType.DISTANCE_GOAL_TRAINER) {
                message = DistanceGoalRenderer.getToastMessage(parentActivity, userSettings, trainerSettings);
            } else if (trainerType == ExerciseTrainerType.CALORIE_GOAL_TRAINER) {
                message = CalorieGoalRenderer.getToastMessage(applicationContext, trainerSettings);
            }
            Toast toast = Toast.makeText(parentActivity, message, Toast.LENGTH_LONG);
            // The toast is anchored at the top-left corner and shifted 50 dip right and 200 dip
            // down, converted to pixels for the screen density.
            toast.setGravity(Gravity.TOP | Gravity.LEFT, DensityUtils.dipXToPx(50),
                    DensityUtils.dipYToPx(200));
            toast.show();
        }
    }
}
