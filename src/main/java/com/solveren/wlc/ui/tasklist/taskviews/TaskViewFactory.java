/*
 * Chooses the row view for a task from its type: exercise tasks get the calorie-bar view, and
 * every other type falls back to the plain base row.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.decorator.DoScheduledWorkoutTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

public class TaskViewFactory {

    public static TaskView createViewForTask(Context context, TaskDecorator task) {
        // Add cases here when additional task types require unique views.
        switch (task.getType()){
            case DO_EXERCISE:
                // The cast assumes that every DO_EXERCISE task is a
                // DoScheduledWorkoutTaskDecorator; any other class would throw ClassCastException
                // here.
                return new DoScheduledWorkoutTaskView(context, (DoScheduledWorkoutTaskDecorator)task);
            default:
                return new BaseTaskView<>(context, task);
        }
    }

}
