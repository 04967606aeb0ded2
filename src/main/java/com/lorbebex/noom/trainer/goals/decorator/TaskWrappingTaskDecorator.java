/*
 * Base for decorators that hold a single typed Task, giving subclasses typed access through the
 * task field and taking getDate and getTask from it.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.Task;

import java.time.LocalDate;

public abstract class TaskWrappingTaskDecorator<T extends Task> extends TaskDecorator {
    /**
     * Subclasses read the typed task directly, e.g. the meal count for multi-meal tasks.
     */
    protected T task;

    public TaskWrappingTaskDecorator(T task, Context appContext) {
        super(appContext);
        this.task = task;
    }

    @Override
    public LocalDate getDate() {
        return task.getDate();
    }

    @Override
    public T getTask() {
        return task;
    }
}
