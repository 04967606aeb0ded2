/*
 * Keeps the wrapped task typed as CoachCustomTask so that getTask returns the narrower type, while
 * all display and action behavior comes from WebTaskDecorator.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.CoachCustomTask;

public class CoachCustomTaskDecorator extends WebTaskDecorator {
    /**
     * Holds the same object handed to the superclass, kept with its specific type.
     */
    private CoachCustomTask coachCustomTask;

    public CoachCustomTaskDecorator(CoachCustomTask databaseTask, final Context context) {
        super(databaseTask, context);
        this.coachCustomTask = databaseTask;
    }

    @Override
    public CoachCustomTask getTask() {
        return coachCustomTask;
    }
}
