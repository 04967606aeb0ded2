/*
 * Matches UNKNOWN-type action-assignment decorators by the exact class of their assignment and,
 * optionally, by an action class they list. The two-argument constructor leaves the action filter
 * null, so only the assignment class is checked.
 */
package com.solveren.android.tasks.sort.sorter;

import com.solveren.android.tasks.decorators.BaseActionAssignmentDecorator;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AssignmentTypeSorter extends Sorter {
    @Nonnull
    private Class<? extends Assignment> assignmentType;
    /**
     * Null means no action filter; only the three-argument constructor sets it.
     */
    @Nullable
    private Class<? extends Action> actionType;

    public AssignmentTypeSorter(@Nonnull Class<? extends Assignment> assignmentType,
                                int sortOrder) {
        this(assignmentType, null, sortOrder);
    }

    public AssignmentTypeSorter(@Nonnull Class<? extends Assignment> assignmentType,
                                @Nullable Class<? extends Action> actionType,
                                int sortOrder) {
        super(sortOrder);
        this.assignmentType = assignmentType;
        this.actionType = actionType;
    }

    @Override
    public boolean applies(@Nonnull TaskDecorator taskDecorator) {
        if (taskDecorator.getType() != Task.TaskType.UNKNOWN) return false;
        if (!(taskDecorator instanceof BaseActionAssignmentDecorator)) return false;
        BaseActionAssignmentDecorator decorator = (BaseActionAssignmentDecorator) taskDecorator;
        if (actionType == null) {
            // Classes are compared with ==, so a decorator whose assignment type is a subclass of
            // assignmentType does not match.
            return decorator.getAssignmentType() == assignmentType;
        } else {
            // Both conditions must hold: the assignment class must be identical and the action
            // class must be among the decorator's action types.
            return decorator.getAssignmentType() == assignmentType
                    && decorator.getActionTypes().contains(actionType);
        }
    }
}
