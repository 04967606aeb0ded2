package com.lorbebex.noom.coachredesign;

import android.content.Context;

import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.noom.coach.DailyTaskListController;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.UUID;

public class ExtraTaskHelper {

    /**
     * Static, so it is shared by every helper instance. null means no extra task is pending.
     */
    public static UUID activeExtraTask = null;

    private final TasksTable tasksTable;

    public ExtraTaskHelper(Context context) {
        tasksTable = TasksTable.getInstance(context);
    }

    public static void markAsActiveExtraTask(TaskDecorator task) {
        ExtraTaskHelper.activeExtraTask = task.getUuid();
    }

    /**
     * After a meal is logged: the day's multi-meal task becomes the active extra task, so the task
     * list shows it on top (as the food-logging controller of this version does). Days without
     * such a task are left alone.
     */
    public void maybeAddLoggedMealAsTask(FoodEntry foodEntry) {
        if (foodEntry == null || foodEntry.getDateConsumed() == null) {
            return;
        }
        TaskDecorator multiMealTask = tasksTable.getTaskOfTypeForDay(foodEntry.getDateConsumed(), Task.TaskType.LOG_MULTI_MEAL);
        if (multiMealTask != null) {
            markAsActiveExtraTask(multiMealTask);
        }
    }

    public void clearActiveExtraTask() {
        activeExtraTask = null;
    }

    /**
     * Returns true only when a pending task was consumed. The pending id is cleared even if the
     * task could not be added to the day's list.
     */
    public boolean maybeUpdateUi(DailyTaskListController taskListController, DailyTasks dailyTasks) {
        if (activeExtraTask != null) {

            TaskDecorator extraTask = tasksTable.getTaskByUuid(activeExtraTask);

            if (!dailyTasks.hasTask(extraTask)) {
                dailyTasks.addTask(extraTask);
            }

            // The controller is only told about the task if it is in the list after the add
            // attempt.
            if (dailyTasks.getAllTasks().contains(extraTask)) {
                taskListController.addExtraTaskOrMoveToTop(extraTask);
            }

            clearActiveExtraTask();
            return true;
        }

        return false;
    }

}
