package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.android.experiments.ExperimentManager;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.decorator.generator.GoogleFitTaskDecoratorGenerator;
import com.lorbebex.noom.trainer.goals.decorator.generator.WeeklyExerciseTaskDecoratorGenerator;

import java.time.LocalDate;

public class UiTaskGenerator {
    /**
     * Adds the default task decorators as needed, unless the experiment has tasks for that day
     * (those are generated and stored with the day's other tasks).
     */
    public static void addTasksIfNeeded(DailyTasks priorityTasks, Context context) {
        ExperimentManager experimentManager = new ExperimentManager(context);
        // The date comes from the task list's own day, not today, so a past day is checked against
        // that day's experiment tasks.
        LocalDate date = DateUtils.getLocalDateFromCalendar(priorityTasks.getDay());

        // Experiment tasks replace the defaults entirely: on a date the experiment covers, neither
        // the Google Fit nor the weekly exercise decorators are added. The experiment's own tasks
        // are stored by TaskGenerator.updateTasksAsync (ExperimentalTaskGenerator.updateTasks), so
        // they are already among the day's loaded tasks and nothing is added here.
        if (!experimentManager.hasTasksForDate(date)) {
            GoogleFitTaskDecoratorGenerator.addTasksIfNeeded(priorityTasks, context);
            WeeklyExerciseTaskDecoratorGenerator.addTasksIfNeeded(priorityTasks, context);
        }
    }
}
