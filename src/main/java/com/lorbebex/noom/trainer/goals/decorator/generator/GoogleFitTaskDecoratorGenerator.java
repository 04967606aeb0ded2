/*
 * Adds a connect-to-Google-Fit task to one day's task list, at most once. It does this only when
 * GoogleFitManager says the task should show for that day. The task's previous score is updated
 * right after it is added.
 */
package com.lorbebex.noom.trainer.goals.decorator.generator;

import android.content.Context;

import com.lorbebex.noom.google.fit.GoogleFitManager;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.ConnectToGoogleFitTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

public class GoogleFitTaskDecoratorGenerator {

	public static void addTasksIfNeeded(DailyTasks tasks, Context context) {
		// Returns early if the task is already there, so repeated calls for the same list add
		// nothing.
		if (tasks.hasTaskByType(Task.TaskType.CONNECT_TO_GOOGLE_FIT)) {
			return;
		}

		if (GoogleFitManager.getInstance(context).shouldShowConnectToFitTaskForDate(tasks.getDay())) {
			TaskDecorator connectToFitTask = new ConnectToGoogleFitTaskDecorator(context.getApplicationContext());
			tasks.addTask(connectToFitTask);
			connectToFitTask.updatePreviousScore();
		}
	}
}
