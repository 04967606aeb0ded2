package com.lorbebex.noom.coach;

import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class TaskListFilter {

  /**
   * Given a {@link DailyTasks} collection, create a new ordered list of {@link TaskDecorator}s that should be shown
   * to the user.
   *
   * @param tasks is DailyTasks
   * @return is list of TaskDecorator tasks
   */
  public List<TaskDecorator> getOrderedTasksToShow(DailyTasks tasks) {
    // Works on a copy, so removing tasks below leaves the DailyTasks list unchanged.
    List<TaskDecorator> result = new ArrayList<TaskDecorator>(tasks.getAllTasks());
    filterExerciseTasks(result);
    return result;
  }

  private void filterExerciseTasks(List<TaskDecorator> tasks) {
    TaskDecorator weeklyExerciseTask = findTaskWithType(tasks, Task.TaskType.WEEKLY_EXERCISE);
    if (weeklyExerciseTask != null) { // if we are doing the weekly exercise task, remove the daily exercise tasks
      // Removal goes through the iterator, since removing from the list inside a for-each loop
      // would throw ConcurrentModificationException.
      ListIterator<TaskDecorator> taskIterator = tasks.listIterator();
      while (taskIterator.hasNext()) {
        TaskDecorator task = taskIterator.next();
        if (task.getType() == Task.TaskType.DO_EXERCISE) {
          taskIterator.remove();
        }
      }
    }
  }

  /**
   * Returns the first task of the given type, or null if there is none.
   */
  private TaskDecorator findTaskWithType(List<TaskDecorator> tasks, Task.TaskType type) {
    for (TaskDecorator task : tasks) {
      if (task.getType() == type) {
        return task;
      }
    }
    return null;
  }

}
