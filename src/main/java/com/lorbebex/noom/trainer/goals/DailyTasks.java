/*
 * Holds one calendar day's tasks, kept sorted: at construction and after each addTask, an
 * experiment sorter is used if ExperimentManager has tasks for that date, otherwise the default
 * sorter. Query methods count, filter and search the list. The Noom point and completion counts
 * consider only tasks that isRealTask accepts. updateScores refreshes each task's score and then
 * the day's average in the score field.
 */
package com.lorbebex.noom.trainer.goals;

import android.content.Context;

import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.experiments.curriculum.ExperimentalTaskSorter;
import com.solveren.android.tasks.decorators.DailyStepDecorator;
import com.solveren.android.tasks.sort.DailyTaskSorter;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tasks wrapper class, that knows how to sort them.
 */
public class DailyTasks {

    private final Context appContext;

    private final Calendar day;
    /**
     * Copy-on-write: each loop below walks a snapshot, so adding a task during a loop does not
     * throw ConcurrentModificationException. The sorters receive this list itself.
     */
    private final CopyOnWriteArrayList<TaskDecorator> allTasks;

    private float score;

    /**
     * The tasks are copied, so sorting never reorders the caller's list.
     */
    public DailyTasks(Context context, Calendar day, int dayIndex, List<TaskDecorator> tasks) {
        this.appContext = context;
        this.dayOfTraining = dayIndex;
        this.day = day;
        allTasks = new CopyOnWriteArrayList<>(tasks);
        sortTasks();
    }

    /**
     * A new ExperimentManager is made on every call. The date comes from the day Calendar.
     */
    private void sortTasks() {
        ExperimentManager experimentManager = new ExperimentManager(appContext);
        LocalDate date = DateUtils.getLocalDateFromCalendar(day);
        if (experimentManager.hasTasksForDate(date)) {
            ExperimentalTaskSorter taskSorter = experimentManager.getExperimentTaskSorter(date);
            taskSorter.sortAndUpdatePositions(allTasks);
        } else {
            DailyTaskSorter.DEFAULT_TASK_SORTER.apply(allTasks); // sort default todo list
        }
    }

    public List<TaskDecorator> getAllTasks() {
        // Returns a new list holding the same task objects, so adding or removing items in it
        // leaves this day unchanged.
        return (List<TaskDecorator>) allTasks.clone();
    }

    /**
     * Counts every task that is not extra, without the isRealTask filter the point and done counts
     * apply.
     */
    public int getAssignmentAndNonExtraTaskCount() {
        int count = 0;
        for (TaskDecorator task : allTasks) {
            if (!task.isExtraTask()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The task joins the day in sorted order, as the constructor's tasks do.
     */
    public void addTask(TaskDecorator task) {
        allTasks.add(task);
        sortTasks();
    }

    public int getDayOfTraining() {
        return dayOfTraining;
    }

    /**
     * Counts the tasks of every type but the given one.
     */
    public int getTaskCountExcept(Task.TaskType taskType) {
        int count = 0;
        for (TaskDecorator task : allTasks) {
            if (task.getType() != taskType) {
                count++;
            }
        }
        return count;
    }

    public List<TaskDecorator> getTasksByType(Task.TaskType taskType) {
        List<TaskDecorator> tasks = new ArrayList<>();
        for (TaskDecorator task : allTasks) {
            if (task.getType() == taskType) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * Each real task earns its score's share of its task's Noom points, rounded; e.g. a weigh-in
     * worth 20 points at score 0.5 earns 10.
     */
    public int getTotalNoomPoints() {
        int points = 0;
        for (TaskDecorator task : allTasks) {
            if (isRealTask(task)) {
                points += Math.round(task.getScore() * task.getTask().getMaxNoomPoints());
            }
        }
        return points;
    }

    /**
     * The same task object, or another one for the task of the same UUID.
     */
    public boolean hasTask(TaskDecorator task) {
        for (TaskDecorator existingTask : allTasks) {
            // The given task's UUID is compared only when it is non-null, so two tasks without
            // UUIDs match only if they are the same object.
            if (existingTask == task
                    || (task.getUuid() != null && task.getUuid().equals(existingTask.getUuid()))) {
                return true;
            }
        }
        return false;
    }

    public boolean hasTaskByType(Task.TaskType taskType) {
        return getFirstTaskByType(taskType) != null;
    }

    /**
     * True when the day has tasks and every real task that is not an extra task is done.
     */
    public boolean isEachTaskDone() {
        // An empty day counts as not done rather than trivially done.
        if (!hasTasks()) {
            return false;
        }
        for (TaskDecorator task : allTasks) {
            if (isRealTask(task) && !task.isExtraTask() && !task.isDone()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each task remembers its current score, which its next animation compares against.
     */
    public void updatePreviousScores() {
        for (TaskDecorator task : allTasks) {
            task.updatePreviousScore();
        }
    }

    public Calendar getDay() {
        return day;
    }

    @SuppressWarnings("unchecked")
    public <T extends TaskDecorator> T getFirstTaskByType(Task.TaskType taskType) {
        for (TaskDecorator task : allTasks) {
            // Returns the first match in sorted order. The unchecked cast means a wrong T fails
            // with ClassCastException at the caller.
            if (task.getType().equals(taskType)) {
                return (T) task;
            }
        }
        return null;
    }


    /**
     * Extra tasks are counted here too, as long as they are real and done.
     */
    public int getNumberOfCompleteTasks() {
        int doneCount = 0;
        for (TaskDecorator task : allTasks) {
            if (isRealTask(task) && task.isDone()) {
                doneCount++;
            }
        }
        return doneCount;
    }

    public int getTaskCount() {
        return allTasks.size();
    }

    public boolean hasTasks() {
        return !allTasks.isEmpty();
    }

    /**
     * A task is not real when it is a DailyStepDecorator with a target of 0 steps, or a
     * LOG_MULTI_MEAL task with no meals. The second check assumes every LOG_MULTI_MEAL task is a
     * LogMultiMealTaskDecorator.
     */
    public boolean isRealTask(TaskDecorator task) {
        boolean isRealTask = !(task instanceof DailyStepDecorator) ||
                ((DailyStepDecorator) task).getTargetSteps() != 0;

        // exclude LOG_MULTI_MEAL task with 0 numberOfMealsToLog
        if (task.getType() == Task.TaskType.LOG_MULTI_MEAL
                && ((LogMultiMealTaskDecorator) task).getNumberOfMealsInTask() == 0) {
            isRealTask = false;
        }

        return isRealTask;
    }

    /**
     * Each task's score is refreshed before the total, so the average uses current values.
     */
    public void updateScores() {
        for (TaskDecorator task : allTasks) {
            task.updateScore();
        }
        updateTotalScore();
    }

    public void updateTotalScore() {
        // Every task weighs 1/n, real or not. For example, four tasks scoring 1, 1, 0.5 and 0 give
        // 0.25 × 2.5 = 0.625. With no tasks, the share is Infinity but the loop never runs, so the
        // score stays 0.
        float scorePerTask = 1.0f / allTasks.size();
        score = 0.0f;
        for (TaskDecorator task : allTasks) {
            score += scorePerTask * task.getScore();
        }
    }

    /**
     * Set once by the constructor from dayIndex.
     */
    private final int dayOfTraining;

}
