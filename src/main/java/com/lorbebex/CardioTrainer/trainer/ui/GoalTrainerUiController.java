/*
 * Drives the goal panel for time, distance and calorie trainers. setGoalType must be called before
 * startUpdating. startUpdating builds the matching renderer for the recorder, makes the goal view
 * visible and schedules this object on a UiTimer. Each timer callback lands in run(), which asks
 * the current renderer to refresh. stopUpdating stops the timer but leaves the panel visible;
 * hiding is done separately through hideCustomUi.
 */
package com.lorbebex.CardioTrainer.trainer.ui;

import com.solveren.android.exerciselogging.tracking.trainer.ui.GoalRenderer;
import android.app.Activity;
import android.widget.RelativeLayout;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.tracking.trainer.ui.TrainerUiController;

/**
 * Handles updating the UI for Goal exercise trainers
 */
public class GoalTrainerUiController implements TrainerUiController, Runnable {

    /**
     * One timer per controller; stopUpdating checks isScheduled first, so a stop without a prior
     * start does nothing.
     */
    private UiTimer timer = new UiTimer();
    
    private Activity parentActivity;
    private ExerciseTrainerType selectedTrainer;
    
    private final RelativeLayout goalView;
    private GoalRenderer goalRenderer;
    
    public GoalTrainerUiController(Activity parentActivity) {
        this.parentActivity = parentActivity;
        goalView = parentActivity.findViewById(R.id.trainer_goal_view);
    }
    
    /**
     * @param selectedTrainer a time, distance or calorie goal trainer
     */
    public void setGoalType(ExerciseTrainerType selectedTrainer) {
        this.selectedTrainer = selectedTrainer;
        // The type is stored before the check, so an unexpected value is still kept and later
        // reaches the assertion branch in startUpdating.
        DebugUtils.assertTrue(selectedTrainer == ExerciseTrainerType.TIME_GOAL_TRAINER
                || selectedTrainer == ExerciseTrainerType.DISTANCE_GOAL_TRAINER
                || selectedTrainer == ExerciseTrainerType.CALORIE_GOAL_TRAINER);
    }
    
    @Override
    public void hideCustomUi() {
        ViewUtils.setVisibilityIfChanged(goalView, false);
    }

    /**
     * Empty: the goal view is not made visible before the exercise starts; only startUpdating
     * shows it.
     */
    @Override
    public void showCustomUiBeforeStarted() {
    }

    @Override
    public void startUpdating(ExerciseRecorder recorder) {
        // A new renderer, and with it a new progress calculator, is created on every start, so a
        // restart reads from the recorder passed in.
        if (selectedTrainer == ExerciseTrainerType.TIME_GOAL_TRAINER) {
            goalRenderer = new TimeGoalRenderer(parentActivity, recorder);
        } else if (selectedTrainer == ExerciseTrainerType.DISTANCE_GOAL_TRAINER) {
            goalRenderer = new DistanceGoalRenderer(parentActivity, recorder);
        } else if (selectedTrainer == ExerciseTrainerType.CALORIE_GOAL_TRAINER) {
            goalRenderer = new CalorieGoalRenderer(parentActivity, recorder);
        } else {
            DebugUtils.assertTrue(false);
        }
        
        
        ViewUtils.setVisibilityIfChanged(goalView, true);
        // Scheduled only after the renderer is assigned, so run() has a renderer to update when it
        // is first called.
        timer.schedule(this, 0, 1000);
    }
    
    @Override
    public void stopUpdating() {
        if (timer.isScheduled()) {
            timer.stop();
        }
    }

    @Override
    public void run() {
        goalRenderer.update();
    }

}
