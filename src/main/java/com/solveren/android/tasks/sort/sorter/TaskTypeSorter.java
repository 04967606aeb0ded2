/*
 * Matches any task decorator whose reported type equals the configured TaskType; LogMealTaskSorter
 * and WebTaskSorter extend it and add further checks after this one.
 */
package com.solveren.android.tasks.sort.sorter;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import javax.annotation.Nonnull;

public class TaskTypeSorter extends Sorter {
    @Nonnull
    private Task.TaskType taskType;

    public TaskTypeSorter(@Nonnull Task.TaskType taskType, int sortOrder) {
        super(sortOrder);
        this.taskType = taskType;
    }

    @Override
    public boolean applies(@Nonnull TaskDecorator taskDecorator) {
        return taskDecorator.getType() == taskType;
    }
}
