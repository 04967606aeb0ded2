/*
 * Builds typed data-sync operations for Action and Assignment records, choosing the concrete
 * operation class from the exact class passed in. The two createOperation overloads do the
 * dispatch: each compares the class against a fixed set of known types, casts the payload where
 * the chosen constructor expects a narrower type, and throws UnsupportedOperationException for
 * anything else. The two batch methods wrap each element of a collection in an UPSERT operation,
 * using its uuid and its timeUpdated as the operation time, and hand each element to the matching
 * overload. The class keeps no state, so its static methods can be called in any order.
 */
package com.solveren.shared.datasync.operation;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.shared.datastore.actions.SkipMedicationAction;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.assignments.BloodGlucoseAssignment;
import com.solveren.shared.datastore.assignments.BloodPressureAssignment;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.assignments.MedicationAssignment;
import com.solveren.shared.datastore.assignments.WeighInAssignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class DataSyncOperationFactory
{
    /**
     * Maps an action class to its operation subclass by exact equals, not instanceof, so a
     * subclass of WeighInAction does not match the WeighInAction branch and ends at the exception.
     * A null payload passes every branch because casting null succeeds. A non-null payload whose
     * type differs from the cast in the chosen branch throws ClassCastException.
     */
    @Nonnull
    public static ActionDataSyncOperation createOperation(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                                          @Nonnull ZonedDateTime operationTime, @Nonnull Class<? extends Action> actionClass,
                                                          @Nullable Action payload)
    {
        ActionDataSyncOperation result;

        if (actionClass.equals(WeighInAction.class))
        {
            result = new WeighInActionDataSyncOperation(uuid, crudOperation, operationTime, (WeighInAction) payload);
        }
        else if (actionClass.equals(DailyStepAction.class))
        {
            result = new DailyStepActionDataSyncOperation(uuid, crudOperation, operationTime, (DailyStepAction) payload);
        }
        else if (actionClass.equals(BloodGlucoseAction.class))
        {
            result = new BloodGlucoseActionDataSyncOperation(uuid, crudOperation, operationTime, (BloodGlucoseAction) payload);
        }
        else if (actionClass.equals(BloodPressureAction.class))
        {
            result = new BloodPressureActionDataSyncOperation(uuid, crudOperation, operationTime, (BloodPressureAction) payload);
        }
        else if (actionClass.equals(MedicationAction.class))
        {
            // The medication and skip-medication constructors take the payload as a plain Action,
            // so these two branches pass it through without a cast and accept any Action subtype.
            result = new MedicationActionDataSyncOperation(uuid, crudOperation, operationTime, payload);
        }
        else if (actionClass.equals(SkipMedicationAction.class))
        {
            result = new SkipMedicationActionDataSyncOperation(uuid, crudOperation, operationTime, payload);
        }
        else
        {
            // Reached for any class outside the six listed. The batch methods do not catch it, so
            // one unsupported element aborts the whole batch and no partial list is returned.
            throw new UnsupportedOperationException("Internal error: Action type not supported: " + actionClass.getName() + ".");
        }

        return result;
    }

    /**
     * Uses the same exact-class dispatch as the action overload, over five assignment types. Here
     * every branch casts the payload, the medication one included, so a non-null payload that does
     * not match the chosen branch throws ClassCastException.
     */
    @Nonnull
    public static AssignmentDataSyncOperation createOperation(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                                              @Nonnull ZonedDateTime operationTime, @Nonnull Class<? extends
                                                                      Assignment> assignmentClass, @Nullable Assignment payload)
    {
        AssignmentDataSyncOperation result;

        if (assignmentClass.equals(WeighInAssignment.class))
        {
            result = new WeighInAssignmentDataSyncOperation(uuid, crudOperation, operationTime, (WeighInAssignment) payload);
        }
        else if (assignmentClass.equals(DailyStepAssignment.class))
        {
            result = new DailyStepAssignmentDataSyncOperation(uuid, crudOperation, operationTime, (DailyStepAssignment) payload);
        }
        else if (assignmentClass.equals(BloodGlucoseAssignment.class))
        {
            result = new BloodGlucoseAssignmentDataSyncOperation(uuid, crudOperation, operationTime, (BloodGlucoseAssignment) payload);
        }
        else if (assignmentClass.equals(BloodPressureAssignment.class))
        {
            result = new BloodPressureAssignmentDataSyncOperation(uuid, crudOperation, operationTime, (BloodPressureAssignment) payload);
        }
        else if (assignmentClass.equals(MedicationAssignment.class))
        {
            result = new MedicationAssignmentDataSyncOperation(uuid, crudOperation, operationTime, (MedicationAssignment) payload);
        }
        else
        {
            // Thrown for any assignment class other than the five matched above, including
            // subclasses of those five.
            throw new UnsupportedOperationException("Internal error: Assignment type not supported: " + assignmentClass.getName() +
                                                    ".");
        }

        return result;
    }

    /**
     * Returns one UPSERT operation per action, in the collection's iteration order, and an empty
     * collection yields an empty list. Example: a WeighInAction followed by a MedicationAction
     * gives a WeighInActionDataSyncOperation and then a MedicationActionDataSyncOperation.
     */
    @Nonnull
    public static List<DataSyncOperation> createUpsertActionOperations(@Nonnull Collection<Action> createList)
    {
        // Sized to the input count so the list does not have to grow while it is filled.
        List<DataSyncOperation> opList = new ArrayList<>(createList.size());

        for (Action action : createList)
        {
            // action.getClass() is the runtime class, and it picks the branch in createOperation.
            // The action itself becomes the payload, its uuid becomes the operation uuid, and its
            // timeUpdated, converted to a ThreeTen ZonedDateTime, becomes the operation time.
            DataSyncOperation op = createOperation(action.getUuid(), CrudOperation.UPSERT, ThreeTenJavaTime.toThreeTen(action.getTimeUpdated()), action.getClass(),
                                                   action);
            opList.add(op);
        }

        return opList;
    }

    /**
     * Assignment counterpart of createUpsertActionOperations: it returns one UPSERT operation per
     * assignment, in iteration order, and an empty list for an empty collection.
     */
    @Nonnull
    public static List<DataSyncOperation> createUpsertAssignmentOperations(@Nonnull Collection<Assignment> assignmentList)
    {
        List<DataSyncOperation> opList = new ArrayList<>(assignmentList.size());

        for (Assignment assignment : assignmentList)
        {
            // The runtime class of the assignment selects the branch, so a type outside the five
            // supported ones throws from createOperation and stops the loop.
            DataSyncOperation op = createOperation(assignment.getUuid(), CrudOperation.UPSERT, ThreeTenJavaTime.toThreeTen(assignment.getTimeUpdated()),
                                                   assignment.getClass(), assignment);
            opList.add(op);
        }

        return opList;
    }
}
