/*
 * Action data sync operation built from the app's CrudOperation and a ThreeTen ZonedDateTime,
 * which the constructor converts to the data-sync enum and java.time value held by the base class.
 * The payload is typed as any Action and may be null as a tombstone.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.Action;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class BloodGlucoseActionDataSyncOperation extends ActionDataSyncOperation {

  public BloodGlucoseActionDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable Action actionOrTombstone) {
    // toDataSync matches constants by name, for example UPSERT maps to the data-sync UPSERT.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), actionOrTombstone);
  }
}
