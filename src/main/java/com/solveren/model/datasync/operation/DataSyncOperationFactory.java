/*
 * Turns datastore actions and assignments into typed data sync operations. The two createOperation
 * overloads pick an operation class by exact equality of the given class against a fixed set. A
 * subclass of a listed type is rejected, and any unlisted type throws
 * UnsupportedOperationException. The type is passed apart from the payload, so a delete can carry
 * a null payload and still be routed. The two bulk methods wrap each stored item as an UPSERT
 * stamped with its update time.
 */
package com.solveren.model.datasync.operation;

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

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Data sync operation factory. Creates the data sync operation matching the type of a datastore action or
 * assignment.
 */
public class DataSyncOperationFactory {

  /**
   * Action overload, handling six action types. For a delete, pass the class with a null payload:
   * (uuid, DELETE, t, WeighInAction.class, null) yields a WeighInActionDataSyncOperation with no
   * payload, because casting null succeeds.
   */
  @Nonnull
  public static ActionDataSyncOperation createOperation(@Nonnull UUID uuid,
      @Nonnull CrudOperation crudOperation, @Nonnull ZonedDateTime operationTime,
      @Nonnull Class<? extends Action> actionType, @Nullable Action actionOrTombstone) {
    final ActionDataSyncOperation operation;

    // Some operation classes take the data-sync enum and java.time value, so the conversion
    // happens here. The blood glucose, medication and skip-medication classes take the app's enum
    // and ThreeTen time and convert in their own constructors.
    if (actionType.equals(WeighInAction.class)) {
      operation = new WeighInActionDataSyncOperation(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), (WeighInAction)
          actionOrTombstone);
    } else if (actionType.equals(DailyStepAction.class)) {
      operation = new DailyStepActionDataSyncOperation(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), (DailyStepAction)
          actionOrTombstone);
    } else if (actionType.equals(BloodGlucoseAction.class)) {
      operation = new BloodGlucoseActionDataSyncOperation(uuid, crudOperation, operationTime, (BloodGlucoseAction)
          actionOrTombstone);
    } else if (actionType.equals(BloodPressureAction.class)) {
      operation = new BloodPressureActionDataSyncOperation(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), (BloodPressureAction)
          actionOrTombstone);
    } else if (actionType.equals(MedicationAction.class)) {
      // The medication and skip-medication constructors accept any Action, so no cast is applied
      // and no ClassCastException can arise here.
      operation = new MedicationActionDataSyncOperation(uuid, crudOperation, operationTime, actionOrTombstone);
    } else if (actionType.equals(SkipMedicationAction.class)) {
      operation = new SkipMedicationActionDataSyncOperation(uuid, crudOperation, operationTime, actionOrTombstone);
    } else {
      // Reached for any class outside the six listed, including subclasses of listed ones.
      throw new UnsupportedOperationException("Internal error: Action type not supported: " + actionType.getName()
          + ".");
    }

    return operation;
  }

  /**
   * Keeps the input order, and an empty collection gives an empty list.
   */
  @Nonnull
  public static List<DataSyncOperation> createUpsertActionOperations(@Nonnull Collection<Action> actions) {
    // Sized to the input, so adding one operation per action needs no resize.
    List<DataSyncOperation> operations = new ArrayList<>(actions.size());
    for (Action action : actions) {
      // getClass() gives the runtime type, so the concrete action decides the operation class.
      // timeUpdated is converted to ThreeTen because createOperation takes that type, and it is
      // converted back to java.time before it reaches the base class.
      operations.add(createOperation(action.getUuid(), CrudOperation.UPSERT, ThreeTenJavaTime.toThreeTen(action.getTimeUpdated()), action.getClass(),
              action));
    }
    return operations;
  }

  /**
   * Works like the action version: each assignment becomes an UPSERT dated by its own update time,
   * in input order.
   */
  @Nonnull
  public static List<DataSyncOperation> createUpsertAssignmentOperations(@Nonnull Collection<Assignment> assignments) {
    List<DataSyncOperation> operations = new ArrayList<>(assignments.size());
    for (Assignment assignment : assignments) {
      // A Class<? extends Assignment> argument together with an Assignment payload selects the
      // assignment overload of createOperation.
      operations.add(createOperation(assignment.getUuid(), CrudOperation.UPSERT,
          ThreeTenJavaTime.toThreeTen(assignment.getTimeUpdated()), assignment.getClass(), assignment));
    }
    return operations;
  }

  /**
   * Assignment overload, handling five assignment types, with no skip-medication case. A listed
   * type with a null payload builds an operation with no payload.
   */
  @Nonnull
  public static AssignmentDataSyncOperation createOperation(@Nonnull UUID uuid,
      @Nonnull CrudOperation crudOperation, @Nonnull ZonedDateTime operationTime,
      @Nonnull Class<? extends Assignment> assignmentType, @Nullable Assignment assignmentOrTombstone) {
    final AssignmentDataSyncOperation operation;

    // Each cast assumes the payload matches the type argument, so a mismatched non-null payload
    // throws ClassCastException.
    if (assignmentType.equals(WeighInAssignment.class)) {
      operation = new WeighInAssignmentDataSyncOperation(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime),
          (WeighInAssignment) assignmentOrTombstone);
    } else if (assignmentType.equals(DailyStepAssignment.class)) {
      operation = new DailyStepAssignmentDataSyncOperation(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime),
          (DailyStepAssignment) assignmentOrTombstone);
    } else if (assignmentType.equals(BloodGlucoseAssignment.class)) {
      operation = new BloodGlucoseAssignmentDataSyncOperation(uuid, crudOperation, operationTime,
          (BloodGlucoseAssignment) assignmentOrTombstone);
    } else if (assignmentType.equals(BloodPressureAssignment.class)) {
      operation = new BloodPressureAssignmentDataSyncOperation(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime),
          (BloodPressureAssignment) assignmentOrTombstone);
    } else if (assignmentType.equals(MedicationAssignment.class)) {
      // Unlike the medication action case, this payload is cast before the constructor, which
      // itself accepts any Assignment.
      operation = new MedicationAssignmentDataSyncOperation(uuid, crudOperation, operationTime,
          (MedicationAssignment) assignmentOrTombstone);
    } else {
      // Thrown for any assignment class not listed above, which includes subclasses of the listed
      // ones.
      throw new UnsupportedOperationException("Internal error: Assignment type not supported: "
          + assignmentType.getName() + ".");
    }

    return operation;
  }
}
