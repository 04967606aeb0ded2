/*
 * Data sync operation for a ScheduledMedicationRefill payload, or null as a tombstone. The
 * constructor turns the app's CrudOperation and ThreeTen ZonedDateTime into the data-sync enum and
 * java.time value stored by the base class.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.medication.model.ScheduledMedicationRefill;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class ScheduledMedicationRefillDataSyncOperation extends DataSyncOperation<ScheduledMedicationRefill> {

  public ScheduledMedicationRefillDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable ScheduledMedicationRefill scheduledRefillOrTombstone) {
    // The time conversion runs through ThreeTenJavaTime, so the same instant reaches the base
    // class as a java.time value.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), scheduledRefillOrTombstone);
  }
}
