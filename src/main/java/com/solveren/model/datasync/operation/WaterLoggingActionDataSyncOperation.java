/*
 * Defines a Jackson-readable data sync operation whose payload is an Action, built by handing
 * every constructor argument unchanged to ActionDataSyncOperation.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.shared.datastore.Action;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WaterLoggingActionDataSyncOperation extends ActionDataSyncOperation {
    public WaterLoggingActionDataSyncOperation(
            @Nonnull @JsonProperty("uuid") UUID uuid,
            @Nonnull @JsonProperty("crudOperation") CrudOperation crudOperation,
            @Nonnull @JsonProperty("operationTime") ZonedDateTime operationTime,
            @Nullable @JsonProperty("payload") Action value) {
        super(uuid, crudOperation, operationTime, value);
    }
}
