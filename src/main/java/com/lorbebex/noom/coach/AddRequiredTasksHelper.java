/*
 * Replaces a day's single-meal logging tasks with one multi-meal logging task in the stored tasks
 * table. The day comes from the given DailyTasks. maybeAddMissingTasks skips a null or empty day,
 * then the switch step deletes every LOG_MEAL task and stores a LogMultiMealTask sized to the
 * user's meal settings, dated to that day.
 */
package com.lorbebex.noom.coach;

import android.content.Context;

import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.LogMultiMealTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

public class AddRequiredTasksHelper {
  private final Context appContext;
  private final DailyTasks dailyTasks;

  public AddRequiredTasksHelper(Context appContext, DailyTasks dailyTasks) {
    this.appContext = appContext;
    this.dailyTasks = dailyTasks;
  }

  /**
   * Returns true whenever the day had no LOG_MULTI_MEAL task, even if nothing was deleted or
   * added. Returns false when dailyTasks is null, its assignment and non-extra task count is zero,
   * or it already has a multi-meal task.
   */
  public boolean maybeAddMissingTasks() {
    if (dailyTasks != null && dailyTasks.getAssignmentAndNonExtraTaskCount() != 0) {
       return maybeSwitchToLogMultiMealTask();
    }
    return false;
  }

  private void insertTask(Context appContext, Task task) {
    insertTask(appContext, TaskDecorator.decorateTask(task, appContext));
  }

  /**
   * The time comes from dailyTasks, so the new task lands on the same day as the tasks it
   * replaces.
   */
  private void insertTask(Context appContext, TaskDecorator task) {
    task.setTime(dailyTasks.getDay());
    TasksTable.getInstance(appContext).store(task);
  }

  private boolean maybeSwitchToLogMultiMealTask() {
    if (!dailyTasks.hasTaskByType(Task.TaskType.LOG_MULTI_MEAL)) {
      boolean logMealTaskRemoved = false;
      TasksTable tasksTable = TasksTable.getInstance(appContext);
      for (TaskDecorator decorator : dailyTasks.getAllTasks()) {
        if (decorator.getType() == Task.TaskType.LOG_MEAL) {
          tasksTable.delete(decorator.getUuid());
          logMealTaskRemoved = true;
        }
      }
      // The multi-meal task is stored only if at least one LOG_MEAL task was deleted. For example,
      // with three meals to log in settings, the LOG_MEAL tasks are replaced by one
      // LogMultiMealTask(3).
      if (logMealTaskRemoved) {
        int numberOfMealsToLog = SettingsTableHelper.getMealsToLog(appContext).size();
        insertTask(appContext, new LogMultiMealTask(numberOfMealsToLog));
      }
      return true;
    }
    return false;
  }
}
