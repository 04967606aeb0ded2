/*
 * Matches every completed task whatever its type or decorator class, and carries only the sort
 * order it was given.
 */
package com.solveren.android.tasks.sort.sorter;

import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import javax.annotation.Nonnull;

public class DoneTaskSorter extends Sorter {
    public DoneTaskSorter(int sortOrder) {
        super(sortOrder);
    }

    @Override
    public boolean applies(@Nonnull TaskDecorator taskDecorator) {
        return taskDecorator.isDone();
    }
}
