/*
 * Assignment data sync operation whose constructor converts the app's CrudOperation and ThreeTen
 * time into the base class's data-sync enum and java.time value. The payload is typed as any
 * Assignment and may be null when the operation carries no assignment.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.Assignment;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class BloodGlucoseAssignmentDataSyncOperation extends AssignmentDataSyncOperation {

  public BloodGlucoseAssignmentDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable Assignment assignment) {
    // If the two enums ever differ in constant names, valueOf inside toDataSync throws
    // IllegalArgumentException.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), assignment);
  }
}
