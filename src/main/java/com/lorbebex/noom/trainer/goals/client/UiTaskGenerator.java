package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.android.experiments.ExperimentManager;
import com.solveren.common.utils.DateUtils;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.decorator.generator.GoogleFitTaskDecoratorGenerator;
import com.lorbebex.noom.trainer.goals.decorator.generator.WeeklyExerciseTaskDecoratorGenerator;

import java.time.LocalDate;

public class UiTaskGenerator {
    /**
     * Lets the experiment task generator update the day's tasks if the experiment has tasks for that day,
     * otherwise adds the default task decorators as needed.
     */
    public static void addTasksIfNeeded(DailyTasks priorityTasks, Context context) {
        ExperimentManager experimentManager = new ExperimentManager(context);
        // The date comes from the task list's own day, not today, so a past day is checked against
        // that day's experiment tasks.
        LocalDate date = DateUtils.getLocalDateFromCalendar(priorityTasks.getDay());

        // Experiment tasks replace the defaults entirely: on a date the experiment covers, neither
        // the Google Fit nor the weekly exercise decorators are added.
        if (experimentManager.hasTasksForDate(date)) {
            experimentManager.getExperimentTaskGenerator(date, ContextExtensionsKt.serviceLocator(context).parameters()).updateDailyTasks(priorityTasks);
        } else {
            GoogleFitTaskDecoratorGenerator.addTasksIfNeeded(priorityTasks, context);
            WeeklyExerciseTaskDecoratorGenerator.addTasksIfNeeded(priorityTasks, context);
        }
    }
}
