/*
 * Supplies a blood sugar measurement task whose date is always the current day from the service
 * locator's clock and whose action opens BloodSugarMeasureFragment in a modal card. The nested
 * task fixes its type and a one-point maximum, and every decorator returns the same shared static
 * instance. As written, the decorator reports a score of 0 and never reports completion, so it
 * adds only fixed feedback and title strings.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.util.ContextExtensionsKt;

import java.time.LocalDate;

import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.noom.coach.BloodSugarMeasureFragment;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.resources.R;

import java.util.UUID;

public class MeasureBloodSugarTaskDecorator extends TaskDecorator {
    public static class MeasureBloodSugarTask extends Task {
        /**
         * Random per instance; because only the static instance below is used, the UUID stays the
         * same for the life of the process but changes each time the class loads.
         */
        private final UUID constantUuid = UUID.randomUUID();

        @Override
        public int getMaxNoomPoints() {
            return 1;
        }

        @Override
        public TaskType getType() {
            return TaskType.MEASURE_BLOOD_SUGAR;
        }

        @Override
        public UUID getUuid() {
            return constantUuid;
        }
    }

    public static final Task MEASURE_BLOOD_SUGAR_TASK = new MeasureBloodSugarTask();

    public MeasureBloodSugarTaskDecorator(Context appContext) {
        super(appContext);
    }

    @Override
    public Task getTask() {
        return MEASURE_BLOOD_SUGAR_TASK;
    }

    /**
     * The demo task has no day of its own; it belongs to today.
     */
    @Override
    public LocalDate getDate() {
        return ContextExtensionsKt.serviceLocator(appContext).clock().getDate();
    }

    @Override
    public Intent getActionIntent() {
        return SimpleModalCardActivity.getIntentToStartActivity(appContext, BloodSugarMeasureFragment.class);
    }

    @Override
    public int getIconResId() {
        // Because isDone returns false, this yields the plain icon unless a subclass overrides
        // isDone.
        return isDone() ? R.drawable.task_icon_blood_sugar_done : R.drawable.task_icon_blood_sugar;
    }

    @Override
    protected String constructFeedbackText() {
        return "Great job!";
    }

    @Override
    protected String constructTitle() {
        return "Measure your blood sugar";
    }

    @Override
    public float computeScore() {
        return 0;
    }

    @Override
    public boolean isDone() {
        return false;
    }
}
