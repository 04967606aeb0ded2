/*
 * Wraps SavedMealData as the payload of a sync operation, and forwards it with the uuid, CRUD kind
 * and operation time to the DataSyncOperation base.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.calorific.savedmeals.SavedMealData;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class SavedMealDataSyncOperation extends DataSyncOperation<SavedMealData>
{
    public SavedMealDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                      @JsonProperty("payload") @Nullable SavedMealData payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
