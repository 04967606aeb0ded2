/*
 * Defines a Jackson-readable data sync operation carrying a Task, extending DataSyncOperation
 * directly and passing every constructor argument through unchanged.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;
import com.lorbebex.noom.trainer.goals.Task;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TaskDataSyncOperation extends DataSyncOperation<Task> {
    public TaskDataSyncOperation(
            @Nonnull @JsonProperty("uuid") UUID uuid,
            @Nonnull @JsonProperty("crudOperation") CrudOperation crudOperation,
            @Nonnull @JsonProperty("operationTime") ZonedDateTime operationTime,
            @Nullable @JsonProperty("payload") Task value) {
        super(uuid, crudOperation, operationTime, value);
    }
}
