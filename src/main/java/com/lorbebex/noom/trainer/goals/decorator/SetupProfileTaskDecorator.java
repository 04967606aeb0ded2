/*
 * A profile setup task that scores 1 once either the trainer settings flag for a completed profile
 * is set or the user profile table reports a profile. Its title, feedback, icons and action intent
 * are passed to the base decorator. isDone recomputes the score before answering, so completion
 * reflects current data without a separate score update.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.Task;

public class SetupProfileTaskDecorator<T extends Task> extends BaseTaskDecorator<T> {
    private NoomTrainerSettings settings;
    private UserProfileTable userProfiletable;

    public SetupProfileTaskDecorator(Context appContext, T task, Intent actionIntent) {
        super(appContext, task, actionIntent, R.string.setup_profile_task_title, R.string.setup_profile_task_feedback, R.drawable.task_icon_survey, R.drawable.task_icon_survey_done);
        settings = new NoomTrainerSettings(appContext);
        userProfiletable = ContextExtensionsKt.serviceLocator(appContext).userProfileTable();
    }

    @Override
    public float computeScore() {

        // Either source alone is enough to mark the task complete.
        return settings.getHasCompletedSetupProfile() || userProfiletable.hasUserProfile() ? 1 : 0;
    }

    @Override
    public boolean isDone() {
        // Runs updateScore first, which also records the previous score, so shouldBeAnimated can
        // report a rise found during this check.
        updateScore();
        return super.isDone();
    }
}
