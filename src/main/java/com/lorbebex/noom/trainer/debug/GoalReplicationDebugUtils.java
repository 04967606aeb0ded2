/*
 * Fills the current trainer day with one sample task for each task type that is not already
 * present, so that each kind of goal can be shown. setAllGoalsForToday reads today's stored tasks
 * and checks them type by type. For each missing type it builds a task with createTestTask, wraps
 * it with TaskDecorator.decorateTask and stores it. createTestTask reads no state; it maps a type
 * to an instance with fixed arguments.
 */
package com.lorbebex.noom.trainer.debug;

import android.content.Context;

import com.solveren.android.exerciselogging.scheduler.ScheduledWorkout;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.solveren.timeslot.TimeSlot;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask;
import com.lorbebex.noom.trainer.goals.GenericTask;
import com.lorbebex.noom.trainer.goals.GetNoomTask;
import com.lorbebex.noom.trainer.goals.BaseTask;
import com.lorbebex.noom.trainer.goals.LogMealTask;
import com.lorbebex.noom.trainer.goals.LogMultiMealTask;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;
import com.lorbebex.noom.trainer.goals.ReadArticleTask;
import com.lorbebex.noom.trainer.goals.SetOrAdjustWorkoutScheduleTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.Task.TaskType;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.deprecated.WeighInTask;

import java.util.Calendar;

public class GoalReplicationDebugUtils {

	/**
	 * Debug function to set all the basic tasks for the current trainer day.
	 */
	public static void setAllGoalsForToday(final Context appContext) {
		final TasksTable tasksTable = TasksTable.getInstance(appContext);
		// A null result means nothing is stored for today, so every type gets a sample task.
		DailyTasks currentTasks = tasksTable.getTasksForDay(Calendar.getInstance());
		for (TaskType type : TaskType.values()) {
			// Only the first task of each type is looked up. Any type that already has a task is
			// skipped, so calling this again does not add a second task for that type.
			if (currentTasks == null || currentTasks.getFirstTaskByType(type) == null) {
				Task task = createTestTask(type);
				// Tasks are stored after decoration with the application context, not as the raw
				// instances that createTestTask builds.
				tasksTable.store(TaskDecorator.decorateTask(task, appContext));
			}
		}
	}

	private static Task createTestTask(TaskType type) {
		Task task;
		switch (type) {
		case DO_EXERCISE:
			// The workout uses the default exercise type and fixed sample numbers, and is
			// scheduled at the current moment.
			ScheduledWorkout fakeExercise = new ScheduledWorkout(ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE, Calendar.getInstance(), 1, 2.0, 3L);
			task = new DoScheduledWorkoutTask(fakeExercise);
			break;
		case GET_NOOM_GOAL:
			task = new GetNoomTask();
			break;
		case LOCKED:
			task = new BaseTask(TaskType.LOCKED);
			break;
		case LOG_MEAL:
			task = new LogMealTask(TimeSlot.MealTimeSlot.Breakfast.INSTANCE, true, true);
			break;
		case LOG_MULTI_MEAL:
			task = new LogMultiMealTask(1);
			break;
		case READ_ARTICLE:
			task = new ReadArticleTask(1);
			break;
		case SCHEDULE_EXERCISE:
			task = new SetOrAdjustWorkoutScheduleTask();
			break;
		case STEPS:
			task = new PedometerTask(100);
			break;
		case WEB:
			task = new WebTask("testContentId", "testGoalURI", WebTaskContentType.ARTICLE, "testTitle", "testCompletionMessage");
			break;
		case WEIGH_IN:
			task = new WeighInTask();
			break;
		// Types without their own case fall back to a GenericTask, so a task is always assigned
		// before the return.
		default:
			task = new GenericTask();
			break;
		}
		return task;
	}

}
