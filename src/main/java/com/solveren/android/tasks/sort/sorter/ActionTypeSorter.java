/*
 * Matches tasks of UNKNOWN type whose decorator is a BaseActionAssignmentDecorator listing the
 * configured Action class among its action types; it rejects every other task.
 */
package com.solveren.android.tasks.sort.sorter;

import com.solveren.android.tasks.decorators.BaseActionAssignmentDecorator;
import com.solveren.shared.datastore.Action;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import javax.annotation.Nonnull;

public class ActionTypeSorter extends Sorter {
    @Nonnull
    private Class<? extends Action> actionType;

    public ActionTypeSorter(@Nonnull Class<? extends Action> actionType,
                            int sortOrder) {
        super(sortOrder);
        this.actionType = actionType;
    }

    @Override
    public boolean applies(@Nonnull TaskDecorator taskDecorator) {
        if (taskDecorator.getType() != Task.TaskType.UNKNOWN) return false;
        if (!(taskDecorator instanceof BaseActionAssignmentDecorator)) return false;
        // contains compares the stored Class with the listed action types, so a subclass of
        // actionType matches only if that subclass is itself listed.
        return ((BaseActionAssignmentDecorator) taskDecorator).getActionTypes().contains(actionType);
    }
}
