/*
 * Presents the "meet your coach" task: the feedback names the current coach when one exists, and
 * the title becomes that feedback once the task is done. The score is read back from the task repo
 * by uuid. The action opens the coach introduction screen set up to return to the trainer, but
 * only when the user has a coach. The icon has a done and a not-done form.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.messaging.R;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.goals.CoachIntroductionTask;
import com.lorbebex.noom.trainer.goals.CoachIntroductionTaskActivity;

public class CoachIntroductionTaskDecorator extends TaskWrappingTaskDecorator<CoachIntroductionTask> {
    private final Boolean mRemoveCoachPrefix;

    public CoachIntroductionTaskDecorator(CoachIntroductionTask task, Context context) {
        super(task, context);

        // Read once at construction, so a later change to the task's prefix setting is not seen by
        // this decorator.
        mRemoveCoachPrefix = task.shouldRemoveCoachPrefix();
    }

    @Override
    public float computeScore() {
        // Blocking lookup of the stored task by uuid; if the repo has no such task the score is 0.
        TaskDecorator taskFinalState = ContextExtensionsKt.serviceLocator(appContext).taskRepo()
                .getTaskByUuidBlocking(task.getUuid());
        if (taskFinalState == null) return 0f;
        return taskFinalState.getScore();
    }

    @Override
    protected String constructFeedbackText() {
        // Stays null when the user has no coach; the coach profile is only fetched after hasCoach
        // confirms one exists.
        String coachName = null;
        if (CoachingDataAccess.Companion.hasCoach(appContext)) {
            coachName = ContextExtensionsKt.serviceLocator(appContext).coachingDataAccess().getCurrentCoachProfile().getName();
        }

        int feedbackTextResId = R.string.coach_introduction_task_feedback;

        // Both strings get the coach name as their format argument; only the wording around it
        // differs.
        if (mRemoveCoachPrefix) {
            feedbackTextResId = R.string.coach_introduction_task_feedback_no_coach_prefix;
        }

        return appContext.getString(feedbackTextResId, coachName);
    }

    @Override
    protected String constructTitle() {
        // A finished task shows its feedback sentence as the title instead of the generic prompt.
        if (task.isDone()) {
            return getFeedbackText();
        }

        return appContext.getString(R.string.coach_introduction_task_title);
    }

    @Override
    public Intent getActionIntent() {
        // Null tells the caller there is nothing to launch while no coach is assigned.
        if (!CoachingDataAccess.Companion.hasCoach(appContext)) return null;

        return NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(appContext, CoachIntroductionTaskActivity.class);
    }

    @Override
    public int getIconResId() {
        if (task.isDone()) {
            return com.lorbebex.noom.R.drawable.task_icon_coach_introduction_done;
        }

        return com.lorbebex.noom.R.drawable.task_icon_coach_introduction;
    }
}
