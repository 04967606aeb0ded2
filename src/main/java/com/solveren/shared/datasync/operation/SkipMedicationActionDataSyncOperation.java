/*
 * Action sync operation built by DataSyncOperationFactory when the action class is exactly
 * SkipMedicationAction. It forwards all values to ActionDataSyncOperation.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.Action;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class SkipMedicationActionDataSyncOperation extends ActionDataSyncOperation
{
    /**
     * The payload is typed as a general Action, so the factory forwards it uncast and any Action
     * subtype is accepted here.
     */
    public SkipMedicationActionDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                                 @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                                 @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                                 @JsonProperty("payload") @Nullable Action payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
