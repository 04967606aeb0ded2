/*
 * Adds the blood sugar demo task to a day's tasks when the local configuration flag is set, and
 * skips the add if a task of that type is already present, so repeated calls do not create
 * duplicates.
 */
package com.lorbebex.noom.trainer.goals.decorator.generator;

import android.content.Context;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.MeasureBloodSugarTaskDecorator;

public class DemoTasksGenerator {

    public static void addTasksIfNeeded(DailyTasks dailyTasks, Context context) {
        if (LocalConfigurationFlags.IS_NOOM_EMPLOYEE) {
            if (!dailyTasks.hasTaskByType(Task.TaskType.MEASURE_BLOOD_SUGAR)) {
                MeasureBloodSugarTaskDecorator decorateWithBloodSugarTask = new MeasureBloodSugarTaskDecorator(context);
                dailyTasks.addTask(decorateWithBloodSugarTask);
            }
        }
    }
}
