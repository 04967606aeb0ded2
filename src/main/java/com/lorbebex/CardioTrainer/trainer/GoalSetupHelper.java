/*
 * Shared by the time, distance and calorie goal controllers. It fills the label and icon of the
 * shared goal layout and exposes its plus-minus button. It saves this trainer type as the chosen
 * one before opening the tracking map screen. It also shows a long toast summing up the goal, but
 * only when this helper's trainer type is the selected trainer. Each controller passes in its own
 * TrainerSettings, and the helper reads and writes it.
 */
package com.lorbebex.CardioTrainer.trainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.tracking.TrackingMapActivity;
import com.lorbebex.CardioTrainer.trainer.ui.CalorieGoalRenderer;
import com.lorbebex.CardioTrainer.trainer.ui.DistanceGoalRenderer;
import com.lorbebex.CardioTrainer.trainer.ui.TimeGoalRenderer;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;

public class GoalSetupHelper {
	
	private final PlusMinusButton 	goalPlusMinus;
	private final TrainerSettings 	trainerSettings;
	private final ExerciseTrainerType trainerType;
	private final Activity parentActivity;
	
	/**
	 * The activity's content layout must already be set. Otherwise a view lookup returns null and
	 * the setText or setBackgroundResource call below throws.
	 */
	public GoalSetupHelper(	Activity parentActivity, int headerTitleResId, int labelTitleResId, int iconResId, 
							ExerciseTrainerType trainerType, TrainerSettings trainerSettings) {
		this.parentActivity = parentActivity;
		this.trainerType = trainerType;
		this.trainerSettings = trainerSettings;
		
		TextView goalLabel = parentActivity.findViewById(R.id.goal_label);
		goalLabel.setText(labelTitleResId);
		
		ImageView goalIcon = parentActivity.findViewById(R.id.goal_icon);
		goalIcon.setBackgroundResource(iconResId);
		
		goalPlusMinus = parentActivity.findViewById(R.id.goal_plus_minus_btn);
	}

	public PlusMinusButton getGoalPlusMinusButton() {
		return goalPlusMinus;
	}
	
	public void sendToTrackingScreenWithTrainer() {
		// Saved before the activity starts, so the tracking screen finds this trainer type
		// selected.
		trainerSettings.setExerciseTrainerType(trainerType);

		Intent intent = new Intent(parentActivity, TrackingMapActivity.class);
		// If a TrackingMapActivity is already in the task, activities above it are finished and
		// that instance comes to the front instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		parentActivity.startActivity(intent);
	}
	
	public void showToastIfTrainerActive() {
		// No toast is shown when another trainer is selected, so only the active trainer's goal
		// changes are announced.
		if ( trainerSettings.getSelectedTrainer() == trainerType ) {
			
			UserSettings userSettings = new UserSettings(parentActivity.getApplicationContext());
			// Stays empty for any trainer type other than the three below, which would show a
			// blank toast.
			String toastMessage = "";
			Context applicationContext = parentActivity.getApplicationContext();
			if ( trainerType == ExerciseTrainerType.TIME_GOAL_TRAINER ) {
				toastMessage = TimeGoalRenderer.getToastMessage(applicationContext, trainerSettings);
			} else if ( trainerType == ExerciseTrainerType.DISTANCE_GOAL_TRAINER )  {
				toastMessage = DistanceGoalRenderer.getToastMessage(parentActivity, userSettings, trainerSettings);
			} else if (trainerType == ExerciseTrainerType.CALORIE_GOAL_TRAINER) {
				toastMessage = CalorieGoalRenderer.getToastMessage(applicationContext, trainerSettings);
			}
			
			Toast toast = Toast.makeText(parentActivity, toastMessage, Toast.LENGTH_LONG);
			// Anchored top-left, with offsets of 50 dip across and 200 dip down converted to
			// pixels for the screen density.
			toast.setGravity(Gravity.TOP|Gravity.LEFT, DensityUtils.dipXToPx(50), DensityUtils.dipYToPx(200));
			toast.show();
		}
	}
}
