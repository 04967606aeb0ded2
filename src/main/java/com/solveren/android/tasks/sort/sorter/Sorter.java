/*
 * Base for task-matching rules: each subclass decides in applies whether a decorator matches, and
 * every rule carries an integer sort order fixed at construction.
 */
package com.solveren.android.tasks.sort.sorter;

import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import javax.annotation.Nonnull;

public abstract class Sorter {
    private int sortOrder;

    public Sorter(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public abstract boolean applies(@Nonnull TaskDecorator taskDecorator);

    public int getSortOrder() {
        return sortOrder;
    }
}
