/*
 * Shows a step count in a statistics item. A running pedometer's live count comes first, then an
 * estimate from the exercise distance divided by the stride, and otherwise a dash. Both the
 * pedometer and the exercise are set through setters and may be null, and nothing changes on
 * screen until redraw is called.
 */
package com.solveren.android.exerciselogging.pedometer;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class StepCountRenderer {
    private Exercise exercise;
    private Pedometer pedometer;
    private StatisticsItem stepCountDisplay;
    private UserSettings userSettings;

    public StepCountRenderer(StatisticsItem stepCountDisplay) {
        this.stepCountDisplay = stepCountDisplay;
        this.userSettings = new UserSettings(stepCountDisplay.getContext());
        // The title is set once here; later updates change only the value.
        stepCountDisplay.setTitle(getString(R.string.statistics_label_steps));
    }

    private int getStepCountFromDistance() {
        // For example, a distance of 1500 with a stride of 0.75 gives 2000 steps. Both values must
        // be in the same unit for the estimate to hold.
        return (int) Math.round(exercise.getDistance() / userSettings.getStrideLength());
    }

    private String getString(int string_id) {
        return stepCountDisplay.getContext().getString(string_id);
    }

    private void renderStepCount(Pedometer pedometer) {
        // A stopped pedometer falls through to the distance-based estimate even when it has
        // counted steps.
        if (pedometer != null && pedometer.isRunning()) {
            stepCountDisplay.setValue(String.valueOf(pedometer.getStepCount()));
        } else if (exercise != null) {
            stepCountDisplay.setValue(Integer.toString(getStepCountFromDistance()));
        } else {
            stepCountDisplay.setValue("-");
        }
    }

    public void redraw() {
        renderStepCount(pedometer);
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
    }

    public void setPedometer(Pedometer pedometer) {
        this.pedometer = pedometer;
    }
}
