package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

/**
 * A row of the task list that shows one task.
 */
public abstract class TaskView extends FrameLayout {

    /**
     * Told by a task view when its animation ends.
     */
    public interface AnimationListener {
    }

    public TaskView(Context context) {
        super(context);
    }

    public abstract TaskDecorator getTask();

    /**
     * Refreshes the row from its task; true when the task's points changed.
     */
    public abstract boolean updateView(boolean animate);

    public abstract void showPointsAndFeedbackView(boolean show);

    public abstract void updateAndAnimateDoneState();
}
