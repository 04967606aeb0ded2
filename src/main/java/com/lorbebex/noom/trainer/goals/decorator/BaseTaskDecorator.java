/*
 * Turns a plain task into a displayable one using only resource ids and a fixed action intent,
 * with no task-specific logic. The title always comes from titleResid. The feedback text and icon
 * switch to their "done" variants once isDone reports completion, and before that they fall back
 * to the title and the normal icon. The score is not computed locally but read back from the
 * stored copy of the task in the task repo.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.Task;

public class BaseTaskDecorator<T extends Task> extends TaskWrappingTaskDecorator<T> {

    private final Intent actionIntent;
    private final int titleResid;
    private final int feedbackResid;
    private final int iconResid;
    private final int iconDoneResId;

    public BaseTaskDecorator(
            Context context,
            T task,
            Intent actionIntent,
            int titleResid,
            int feedbackResid,
            int iconResid,
            int iconDoneResId
    ) {
        super(task, context);
        this.actionIntent = actionIntent;
        this.titleResid = titleResid;
        // A feedback id of -1 means "none given", so the shared "great job" string is used
        // instead; any other value, including 0, is kept as passed.
        if (feedbackResid == -1) {
            this.feedbackResid = R.string.task_feedback_great_job;
        } else {
            this.feedbackResid = feedbackResid;
        }
        this.iconResid = iconResid;
        this.iconDoneResId = iconDoneResId;
    }

    @Override
    public float computeScore() {
        // Looks up the persisted task by the wrapped task's uuid with a blocking call, so this
        // must not run where blocking is disallowed; a task not found in the repo scores 0.
        TaskDecorator taskFinalState = ContextExtensionsKt.serviceLocator(appContext).taskRepo()
                .getTaskByUuidBlocking(task.getUuid());
        if (taskFinalState == null) return 0f;
        return taskFinalState.getScore();
    }

    @Override
    protected String constructFeedbackText() {
        // Until the task is done the feedback repeats the title string, so both texts are
        // identical for an unfinished task.
        if (isDone()) {
            return appContext.getString(feedbackResid);

        }
        return appContext.getString(titleResid);
    }


    @Override
    protected String constructTitle() {
        return appContext.getString(titleResid);
    }

    @Override
    public Intent getActionIntent() {
        return actionIntent;
    }

    @Override
    public int getIconResId() {
        if (isDone()) {
            return iconDoneResId;
        }
        return iconResid;
    }
}
