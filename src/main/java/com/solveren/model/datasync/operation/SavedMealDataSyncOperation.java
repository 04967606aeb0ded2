/*
 * Data sync operation whose payload is SavedMealData, or null as a tombstone. Jackson binds the
 * uuid, crudOperation, operationTime and payload fields to the constructor, which converts the
 * app's enum and ThreeTen time into the values the base class stores.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.calorific.savedmeals.SavedMealData;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Note that the property names are used for CRUD operation JSON serialization and deserialization.
 */
public class SavedMealDataSyncOperation extends DataSyncOperation<SavedMealData> {

  public SavedMealDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable SavedMealData savedMealDataOrTombstone) {
    // valueOf inside toDataSync throws IllegalArgumentException if the app enum holds a name the
    // data-sync enum lacks.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), savedMealDataOrTombstone);
  }
}
