/*
 * Action sync operation built by DataSyncOperationFactory when the action class is exactly
 * MedicationAction. It forwards everything to ActionDataSyncOperation.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.Action;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class MedicationActionDataSyncOperation extends ActionDataSyncOperation
{
    /**
     * The payload is typed as Action rather than a narrower class, which is why the factory passes
     * it without a cast.
     */
    public MedicationActionDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                             @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                             @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                             @JsonProperty("payload") @Nullable Action payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
