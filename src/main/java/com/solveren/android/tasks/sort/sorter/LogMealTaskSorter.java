/*
 * Narrows the LOG_MEAL type check inherited from TaskTypeSorter to one meal time slot.
 */
package com.solveren.android.tasks.sort.sorter;

import com.solveren.timeslot.TimeSlot;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.LogMealTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import javax.annotation.Nonnull;

public class LogMealTaskSorter extends TaskTypeSorter {
    @Nonnull
    private TimeSlot timeSlot;

    public LogMealTaskSorter(@Nonnull TimeSlot timeSlot, int sortOrder) {
        super(Task.TaskType.LOG_MEAL, sortOrder);
        this.timeSlot = timeSlot;
    }

    @Override
    public boolean applies(@Nonnull TaskDecorator taskDecorator) {
        // The cast to LogMealTaskDecorator runs only after the inherited type check passes,
        // because && short-circuits; time slots are compared by identity.
        return super.applies(taskDecorator)
                && ((LogMealTaskDecorator) taskDecorator).getMeal() == timeSlot;
    }
}
