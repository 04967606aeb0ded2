/*
 * Builds the task list for one day from a NoomUser loaded for that date through the
 * DataLoaderFactory. generateBasicTasksForDay runs only the meal-logging generator.
 * generateTasksForDay runs the workout, schedule-revision, meal, content and coach-content
 * generators in that order, and each one appends to the same list. Both methods finish by giving
 * every task the same day-start time. The TaskContentAdapter is used only by the content
 * generator.
 */
package com.lorbebex.noom.trainer.goals.generation;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.trainer.DayOfTrainingUtils;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.content.TaskContentAdapter;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoaderFactory;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;
import com.lorbebex.noom.trainer.goals.generation.generator.ContentTaskGenerator;
import com.solveren.android.tasks.generator.DoScheduledWorkoutTaskGenerator;
import com.lorbebex.noom.trainer.goals.generation.generator.LogMealTaskGenerator;
import com.lorbebex.noom.trainer.goals.generation.generator.ReviseExerciseScheduleTaskGenerator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This class is responsible for managing the generation of tasks for users.
 */
public class UserTaskGenerator {

	private TaskContentAdapter taskContentAdapter;
	private DataLoaderFactory dataLoaderFactory;

	public UserTaskGenerator(TaskContentAdapter taskContentAdapter, DataLoaderFactory dataLoaderFactory) {
		this.taskContentAdapter = taskContentAdapter;
		this.dataLoaderFactory = dataLoaderFactory;
	}

	public List<Task> generateBasicTasksForDay(Context appContext, Calendar date) {
		NoomUser noomUser = NoomUserLoader.loadUser(date, dataLoaderFactory);
		// The day of training is fixed at -1 here rather than taken from a caller, as
		// generateTasksForDay does.
		noomUser.setAttribute(NoomUserAttribute.DAY_OF_TRAINING, -1);

		List<Task> tasks = new ArrayList<Task>();

		LogMealTaskGenerator.maybeAddTasks(noomUser, tasks);

		setTasksDate(tasks, date);

		return tasks;
	}

	public List<Task> generateTasksForDay(Context context, int dayOfTraining, Calendar clientDate) {
		boolean isPro = NoomIntegrationUtils.isNoomProUser(context);
		// These values are read from the context once, before any generation, and are passed only
		// to ContentTaskGenerator.maybeAddTasks.
		int daysSinceLastScoredTask = DayOfTrainingUtils.getNumberOfDaysSinceLatestScoredTask(context);

		NoomUser noomUser = NoomUserLoader.loadUser(clientDate, dataLoaderFactory);
		noomUser.setAttribute(NoomUserAttribute.DAY_OF_TRAINING, dayOfTraining);

		List<Task> tasks = new ArrayList<Task>();

		// The order of the result follows the order of these calls, because each generator appends
		// to the shared list. Reordering the calls changes the task order.
		DoScheduledWorkoutTaskGenerator.maybeAddTasks(noomUser, tasks);
		ReviseExerciseScheduleTaskGenerator.maybeAddTasks(noomUser, tasks);
		LogMealTaskGenerator.maybeAddTasks(noomUser, tasks);
		ContentTaskGenerator.maybeAddTasks(noomUser, tasks, taskContentAdapter, dayOfTraining, isPro, daysSinceLastScoredTask);
		ContentTaskGenerator.maybeAddCoachCustomContentTasks(noomUser, tasks, context);

		setTasksDate(tasks, clientDate);

		return tasks;
	}

	/**
	 * Overwrites each task's time with DateUtils.getBeginningOfDay(date). All tasks in the list
	 * end up with one timestamp, no matter what time of day date holds.
	 */
	private void setTasksDate(List<Task> tasks, Calendar date) {
		for(Task task : tasks) {
			task.setTime(DateUtils.getBeginningOfDay(date));
		}
	}

}
