/*
 * Wraps a food entry in the generic sync-operation record. Jackson fills the uuid, crudOperation,
 * operationTime and payload fields from JSON through the constructor, which passes all four to
 * AbstractDataSyncOperation.
 */
package com.solveren.datasync.model.foodlogging;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FoodEntryDataSyncOperation extends AbstractDataSyncOperation<FoodEntry> {

    public FoodEntryDataSyncOperation(@Nonnull @JsonProperty("uuid") final UUID uuid,
                               @Nonnull @JsonProperty("crudOperation") final CrudOperation crudOperation,
                               @Nonnull @JsonProperty("operationTime") final ZonedDateTime operationTime,
                               @Nullable @JsonProperty("payload") final FoodEntry payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
