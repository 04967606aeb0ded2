/*
 * Adds one multi-meal logging task, sized by whether the user has ever logged meals, unless the
 * list already has one.
 */
package com.solveren.android.tasks.generator;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.LogMultiMealTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Adds the multi-meal logging task.
 */
public class LogMealTaskGenerator {

    static void addMultiMealTask(@Nonnull List<Task> tasks,
                                        @Nonnull NoomUser user) {
        if (!TaskGenerationUtils.doesContainTaskOfType(tasks, Task.TaskType.LOG_MULTI_MEAL) ) {
            if (user.getAttributeValue(NoomUserAttribute.NEVER_LOGGED_MEALS)) {
                // Users who never logged meals get a single meal in intro mode.
                final LogMultiMealTask mealTask = new LogMultiMealTask(1);
                mealTask.setIntroModeEnabled(true);
                tasks.add(mealTask);
            } else {
                // Every other user gets a task covering three meals, with intro mode left at its
                // default.
                tasks.add(new LogMultiMealTask(3));
            }
        }

    }

}
