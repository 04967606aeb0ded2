/*
 * Ties a FinishDayEntry payload to the generic sync-operation fields (id, CRUD kind, operation
 * time) by passing everything to AbstractDataSyncOperation.
 */
package com.solveren.datasync.model.finishday;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FinishDayEntryDataSyncOperation
    extends AbstractDataSyncOperation<FinishDayEntry> {

  public FinishDayEntryDataSyncOperation(
      @JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable FinishDayEntry payload) {
    super(uuid, crudOperation, operationTime, payload);
  }
}
