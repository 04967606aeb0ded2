/*
 * Stores a task of one TaskDecorator subtype plus an animation listener, and narrows getTask to
 * that subtype so subclasses can use the task without casts. The two-argument constructor passes a
 * null listener, so animationListener may be null.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

/**
 * A task view for one kind of task decorator.
 */
public abstract class TypedTaskView<T extends TaskDecorator> extends TaskView {

    protected final T task;

    protected final TaskView.AnimationListener animationListener;

    public TypedTaskView(Context context, T task) {
        this(context, task, null);
    }

    public TypedTaskView(Context context, T task, TaskView.AnimationListener animationListener) {
        super(context);
        this.task = task;
        this.animationListener = animationListener;
    }

    @Override
    public T getTask() {
        return task;
    }
}
