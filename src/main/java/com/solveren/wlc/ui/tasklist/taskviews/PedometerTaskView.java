/*
 * Task card for a step goal: adds a progress bar to the base task view and refreshes it with
 * actual against target steps on each update.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;

import com.solveren.wlc.pedometer.TaskProgressBar;
import com.lorbebex.noom.trainer.goals.decorator.deprecated.PedometerTaskDecorator;
import com.lorbebex.resources.R;

public class PedometerTaskView extends BaseTaskView<PedometerTaskDecorator> {

    /**
     * Field initialisers run after the base constructor returns, so getContext is already set
     * here.
     */
    private TaskProgressBar progressBar = new TaskProgressBar(getContext());

    public PedometerTaskView(final Context context, final PedometerTaskDecorator task) {
        super(context, task);
        addProgressView(progressBar);
        setTaskCoverImageViewById(R.drawable.task_cover_image_exercise_tracking_default);
    }

    @Override
    public boolean updateView(final boolean animateProgress) {
        boolean shouldAddOrRemovePoints = super.updateView(animateProgress);

        // Bar shows actual steps out of target with the step-count label and the task's done
        // state.
        progressBar.setProgress(task.getActualSteps(), task.getTargetSteps(), R.string.walk_goal_step_count, task.isDone());
        return shouldAddOrRemovePoints;
    }

}
