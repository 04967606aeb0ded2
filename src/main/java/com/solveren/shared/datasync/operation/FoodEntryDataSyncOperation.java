/*
 * Carries a FoodEntry as the payload of a sync operation, and hands it with the uuid, CRUD kind
 * and operation time to the DataSyncOperation base.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.calorific.FoodEntry;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class FoodEntryDataSyncOperation extends DataSyncOperation<FoodEntry>
{
    public FoodEntryDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                      @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                      @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                      @JsonProperty("payload") @Nullable FoodEntry entry)
    {
        super(uuid, crudOperation, operationTime, entry);
    }
}
