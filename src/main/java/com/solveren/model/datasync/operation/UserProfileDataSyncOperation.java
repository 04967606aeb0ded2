/*
 * Data sync operation for a UserProfile payload, or null as a tombstone. Jackson maps the four
 * named JSON fields to the constructor, which converts the app's CrudOperation and ThreeTen
 * ZonedDateTime into the base class's data-sync enum and java.time value.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.calorific.caloriebudget.UserProfile;

import com.solveren.common.utils.ThreeTenJavaTime;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Note that the element names are used for CRUD operation JSON serialization and deserialization.
 */
public class UserProfileDataSyncOperation extends DataSyncOperation<UserProfile> {

  public UserProfileDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
      @JsonProperty("payload") @Nullable UserProfile userProfileOrTombstone) {
    // toDataSync looks up the data-sync constant by name, so UPSERT stays UPSERT.
    super(uuid, crudOperation.toDataSync(), ThreeTenJavaTime.toJavaTime(operationTime), userProfileOrTombstone);
  }
}
