/*
 * Fills a statistics item with a step count. While a running pedometer is set, it shows the live
 * count. Otherwise it estimates the count from the exercise distance divided by stride length, and
 * with neither it shows "-". The setters only store state, and nothing is shown until redraw is
 * called.
 */
package com.lorbebex.CardioTrainer.pedometer;

import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class StepCountRenderer {

	private StatisticsItem stepCountDisplay;
	private Pedometer pedometer;
	private UserSettings userSettings;
	private Exercise exercise;

	public StepCountRenderer(StatisticsItem stepCountDisplay) {
		this.stepCountDisplay = stepCountDisplay;
		userSettings = new UserSettings(stepCountDisplay.getContext());
		stepCountDisplay.setTitle(getString(R.string.statistics_label_steps));
	}

	public void setPedometer(Pedometer pedometer) {
		this.pedometer = pedometer;
	}

	private void renderStepCount(Pedometer pedometer) {
		// A pedometer that is set but stopped falls through to the distance estimate.
		if (pedometer != null && pedometer.isRunning() ) {
			stepCountDisplay.setValue(String.valueOf(pedometer.getStepCount()));
		} else if (exercise != null) {
			stepCountDisplay.setValue(Integer.toString(getStepCountFromDistance()));
		} else {
			stepCountDisplay.setValue("-");
		}
	}

	private int getStepCountFromDistance() {
		// Example: a distance of 1000 with a stride length of 0.8 gives 1250, rounded to the
		// nearest whole step.
		return (int) Math.round(exercise.getDistance() / userSettings.getStrideLength());
	}

	public void redraw() {
		renderStepCount(pedometer);
	}

	private String getString(int resid) {
		return stepCountDisplay.getContext().getString(resid);
	}

	public void setExercise(Exercise exercise) {
		this.exercise = exercise;
	}
}
