/*
 * Defines a Jackson-readable data sync operation whose payload is an Assignment, built by handing
 * every constructor argument unchanged to AssignmentDataSyncOperation.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.shared.datastore.Assignment;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WaterLoggingAssignmentDataSyncOperation extends AssignmentDataSyncOperation {
    public WaterLoggingAssignmentDataSyncOperation(
            @Nonnull @JsonProperty("uuid") UUID uuid,
            @Nonnull @JsonProperty("crudOperation") CrudOperation crudOperation,
            @Nonnull @JsonProperty("operationTime") ZonedDateTime operationTime,
            @Nullable @JsonProperty("payload") Assignment value) {
        super(uuid, crudOperation, operationTime, value);
    }
}
