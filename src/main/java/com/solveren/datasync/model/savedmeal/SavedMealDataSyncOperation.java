/*
 * Sync-operation record whose payload is a saved meal. Jackson maps the JSON keys uuid,
 * crudOperation, operationTime and payload onto the constructor, and the superclass
 * AbstractDataSyncOperation keeps them.
 */
package com.solveren.datasync.model.savedmeal;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SavedMealDataSyncOperation extends AbstractDataSyncOperation<SavedMealData> {

    public SavedMealDataSyncOperation(@Nonnull @JsonProperty("uuid") final UUID uuid,
                               @Nonnull @JsonProperty("crudOperation") final CrudOperation crudOperation,
                               @Nonnull @JsonProperty("operationTime") final ZonedDateTime operationTime,
                               @Nullable @JsonProperty("payload") final SavedMealData payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
