/*
 * Data sync operation for a FoodEntry payload, which is null when the operation carries a
 * tombstone. The @JsonProperty names bind JSON fields to the constructor arguments, and the
 * constructor converts the app's enum and ThreeTen time to the base class's types.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.calorific.FoodEntry;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Note that the element names are used for CRUD operation JSON serialization and deserialization.
 */
public class FoodEntryDataSyncOperation extends DataSyncOperation<FoodEntry> {

  public FoodEntryDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable FoodEntry foodEntryOrTombstone) {
    // Converts before calling super, because the base class holds the data-sync enum and a
    // java.time value.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), foodEntryOrTombstone);
  }
}
