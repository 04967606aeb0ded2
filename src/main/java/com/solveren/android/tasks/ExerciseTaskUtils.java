/*
 * Keeps a day's exercise tasks in step with logged exercises. Both public methods find the task
 * list for the day of the exercise's end time, and both return quietly when that day has no task
 * list. updateOrCreateExerciseTask reuses the first DO_EXERCISE task whose exercise type matches,
 * or else builds and stores a new extra task from the exercise. maybeDeleteExerciseAsTask removes
 * such an extra task once the exercise history has no exercise of that type left on that date.
 */
package com.solveren.android.tasks;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.scheduler.ScheduledWorkout;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.noom.coachredesign.ExtraTaskHelper;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.DoScheduledWorkoutTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.Calendar;
import java.util.List;

public class ExerciseTaskUtils {
    /**
     * Builds an unsaved task around a workout that copies the exercise's type, start time,
     * distance and time spent. A NaN distance is stored as 0.0 so the workout never carries NaN.
     */
    private static DoScheduledWorkoutTaskDecorator createExerciseTask(Context context, Exercise exercise) {
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(exercise.getStartTime());
        double distance = exercise.getDistance();
        if (Double.isNaN(distance)) {
            distance = 0.0;
        }
        ScheduledWorkout scheduledWorkout = new ScheduledWorkout(exercise.getExerciseType(), startTime, 0, distance, exercise.getTimeSpentExercising());
        return new DoScheduledWorkoutTaskDecorator(new DoScheduledWorkoutTask(scheduledWorkout), context);
    }

    /**
     * Scans in order and returns the first DO_EXERCISE task whose workout type matches by
     * ExerciseType.isSameExerciseType, or null. Other task types are skipped before the cast, and
     * a second matching task is never reached.
     */
    private static DoScheduledWorkoutTaskDecorator getExistingTaskForExercise(DailyTasks tasks, Exercise exercise) {
        for (int i = 0; i < tasks.getTaskCount(); ++i) {
            TaskDecorator task = tasks.getAllTasks().get(i);
            if (task.getType() != Task.TaskType.DO_EXERCISE) {
                continue;
            }
            DoScheduledWorkoutTaskDecorator existingTask = (DoScheduledWorkoutTaskDecorator)task;
            if (ExerciseType.isSameExerciseType(existingTask.getTask().getScheduledWorkout().getExerciseType(), exercise.getExerciseType())) {
                return existingTask;
            }
        }
        return null;

    }

    /**
     * A task is deleted only if it is flagged extra and the history has no exercises of this type
     * on the end-time date. So if two same-type exercises fall on one day and only one is removed,
     * the task stays.
     */
    public static void maybeDeleteExerciseAsTask(Context context, Exercise exercise) {
        ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        Calendar endTimeCalendar = DateUtils.getCalendarFromTimeInMillis(exercise.getEndTime());
        DailyTasks tasksForDay = TasksTable.getInstance(context).getTasksForDay(endTimeCalendar);
        if (tasksForDay == null) {
            return;
        }
        TaskDecorator existingTask = getExistingTaskForExercise(tasksForDay, exercise);
        List<ExerciseInfo> existingExercisesOfThisType = exerciseHistoryManager.getExercisesForDateWithType(endTimeCalendar, exercise.getExerciseType());

        if (existingTask != null && existingTask.isExtraTask() && existingExercisesOfThisType.isEmpty()) {
            TasksTable.getInstance(context).delete(existingTask.getUuid());
        }
    }

    public static void updateOrCreateExerciseTask(Context context, Exercise exercise) {
        // Exercises under one calorie, for example 0.4, leave the tasks untouched.
        if (exercise.getCalories() < 1) {
            // Too small to be important
            return;
        }
        Calendar dateCompleted = Calendar.getInstance();
        dateCompleted.setTimeInMillis(exercise.getEndTime());
        DailyTasks tasksForDay = TasksTable.getInstance(context).getTasksForDay(dateCompleted);
        if (tasksForDay == null) {
            return;
        }
        TaskDecorator existingTask = getExistingTaskForExercise(tasksForDay, exercise);
        // A new task is flagged extra and timed at completion before it is stored. An existing
        // matching task is left unchanged, so a second run of the same type on the same day adds
        // no duplicate.
        if (existingTask == null) {
            existingTask = createExerciseTask(context, exercise);
            existingTask.setExtraTask(true);
            existingTask.setTime(dateCompleted);
            TasksTable.getInstance(context).store(existingTask);
        }
        // Runs for both reused and new tasks, but only when the exercise happened today.
        if (exercise.occurredToday()) {
            ExtraTaskHelper.markAsActiveExtraTask(existingTask);
        }
    }
}
