/*
 * Wraps a Task as the payload of a sync operation, together with its uuid, CRUD kind and operation
 * time, which the DataSyncOperation base receives.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.noom.trainer.goals.Task;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class TaskDataSyncOperation extends DataSyncOperation<Task>
{
    /**
     * The four parameters are bound from the JSON properties named in their annotations. The task
     * payload may be null.
     */
    public TaskDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                 @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                 @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                 @JsonProperty("payload") @Nullable Task payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
