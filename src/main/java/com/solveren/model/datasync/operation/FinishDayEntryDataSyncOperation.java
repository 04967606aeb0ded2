/*
 * Data sync operation carrying a FinishDayEntry payload, or null as a tombstone. Its constructor
 * converts the app's CrudOperation and a ThreeTen ZonedDateTime into the data-sync enum and
 * java.time value kept by the base class.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.wlc.path.model.FinishDayEntry;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class FinishDayEntryDataSyncOperation extends DataSyncOperation<FinishDayEntry> {

  public FinishDayEntryDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable FinishDayEntry finishDayEntryOrTombstone) {
    // toDataSync maps by constant name, so an unmatched name would throw IllegalArgumentException
    // from valueOf.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), finishDayEntryOrTombstone);
  }
}
