/*
 * Assignment sync operation that DataSyncOperationFactory builds for exactly WeighInAssignment. It
 * forwards its four values to AssignmentDataSyncOperation.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.Assignment;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class WeighInAssignmentDataSyncOperation extends AssignmentDataSyncOperation
{
    /**
     * The payload parameter is typed as Assignment, so the WeighInAssignment cast happens only in
     * the factory, and a direct caller can pass any Assignment.
     */
    public WeighInAssignmentDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                              @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                              @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                              @JsonProperty("payload") @Nullable Assignment payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
