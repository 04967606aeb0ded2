/*
 * Drives the goal panel on the tracking screen. setGoalType records which trainer is active.
 * startUpdating builds the matching renderer around the exercise recorder, shows the panel and
 * runs update every second through a UiTimer. stopUpdating cancels that timer. setGoalType has to
 * be called before startUpdating, because the renderer is chosen from the recorded type.
 */
package com.solveren.android.exerciselogging.tracking.trainer.ui;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class GoalTrainerUiController implements TrainerUiController, Runnable {
    private final RelativeLayout goalView;

    private Activity parentActivity;
    private ExerciseTrainerType selectedTrainer;
    private GoalRenderer goalRenderer;
    private UiTimer timer = new UiTimer();

    public GoalTrainerUiController(Activity parentActivity) {
        this.parentActivity = parentActivity;
        goalView = (RelativeLayout) parentActivity.findViewById(R.id.trainer_goal_view);
    }

    public void setGoalType(ExerciseTrainerType selectedTrainer) {
        this.selectedTrainer = selectedTrainer;
        // Only the three goal types are accepted; any other value trips the debug assertion.
        DebugUtils.assertTrue(selectedTrainer == ExerciseTrainerType.TIME_GOAL_TRAINER
                || selectedTrainer == ExerciseTrainerType.DISTANCE_GOAL_TRAINER
                || selectedTrainer == ExerciseTrainerType.CALORIE_GOAL_TRAINER);
    }

    @Override
    public void hideCustomUi() {
        ViewUtils.setVisibilityIfChanged(goalView, false);
    }

    @Override
    public void showCustomUiBeforeStarted() {
    }

    @Override
    public void startUpdating(ExerciseRecorder exerciseRecorder) {
        // A new renderer is built on each start, so its label and calculator are built against the
        // recorder passed in.
        if (selectedTrainer == ExerciseTrainerType.TIME_GOAL_TRAINER) {
            goalRenderer = new TimeGoalRenderer(parentActivity, exerciseRecorder);
        } else if (selectedTrainer == ExerciseTrainerType.DISTANCE_GOAL_TRAINER) {
            goalRenderer = new DistanceGoalRenderer(parentActivity, exerciseRecorder);
        } else if (selectedTrainer == ExerciseTrainerType.CALORIE_GOAL_TRAINER) {
            goalRenderer = new CalorieGoalRenderer(parentActivity, exerciseRecorder);
        } else {
            DebugUtils.assertTrue(false);
        }

        ViewUtils.setVisibilityIfChanged(goalView, true);

        // The first run happens immediately with zero delay, then every 1000 ms.
        timer.schedule(this, 0, 1000);
    }


    @Override
    public void stopUpdating() {
        // The guard skips stopping a timer that was never scheduled, for example when stopUpdating
        // is called before any start.
        if (timer.isScheduled()) {
            timer.stop();
        }
    }

    @Override
    public void run() {
        goalRenderer.update();
    }
}
