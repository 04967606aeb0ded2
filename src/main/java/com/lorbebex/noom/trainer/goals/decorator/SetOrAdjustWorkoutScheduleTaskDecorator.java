/*
 * A schedule-review task that counts as done for one day after its action is opened.
 * getActionIntent stores the click time in trainer settings before returning the intent for the
 * workout schedule editor. computeScore compares that stored time with the current time. The score
 * therefore changes only on the next score update after a click, and it drops back to 0 once a day
 * has passed.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.solveren.android.exerciselogging.scheduler.EditWorkoutScheduleActivity;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.SetOrAdjustWorkoutScheduleTask;

import java.util.Random;

public class SetOrAdjustWorkoutScheduleTaskDecorator extends TaskWrappingTaskDecorator<SetOrAdjustWorkoutScheduleTask> {
    private final NoomTrainerSettings trainerSettings;

    public SetOrAdjustWorkoutScheduleTaskDecorator(SetOrAdjustWorkoutScheduleTask task, Context appContext) {
        super(task, appContext);
        trainerSettings = new NoomTrainerSettings(appContext);
    }

    @Override
    public float computeScore() {
        long millisecondsElapsedSinceClicked = getTimeElapsedSinceClicked();

        // Example: a click 23 hours ago scores 1 and one 25 hours ago scores 0; exactly one day
        // counts as not recent.
        boolean recentlyClicked = millisecondsElapsedSinceClicked < TimeUtils.ONE_DAY_IN_MILLISECS;

        return recentlyClicked ? 1 : 0;
    }

    @Override
    protected String constructFeedbackText() {
        Resources resources = appContext.getResources();
        String[] reconsiderFeedbacks = resources.getStringArray(R.array.noom_trainer_reconsider_schedule_feedback);
        // Picks a random entry each call, so the feedback text may change between calls.
        return reconsiderFeedbacks[new Random().nextInt(reconsiderFeedbacks.length)];
    }

    @Override
    protected String constructTitle() {
        return appContext.getString(R.string.noom_trainer_reconsider_schedule);
    }

    @Override
    public Intent getActionIntent() {
        // Recording the click here is what completes the task, since the score reads this
        // timestamp and nothing else.
        trainerSettings.setLastTimeChangeScheduleGoalWasClicked(System.currentTimeMillis());

        return NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(appContext, EditWorkoutScheduleActivity.class);
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return R.drawable.task_icon_survey_done;
        }
        return R.drawable.task_icon_survey;
    }

    private long getTimeElapsedSinceClicked() {
        long lastTimeChangeScheduleGoalWasClicked = trainerSettings.getLastTimeChangeScheduleGoalWasClicked();
        long currentTime = System.currentTimeMillis();
        return currentTime - lastTimeChangeScheduleGoalWasClicked;
    }
}
