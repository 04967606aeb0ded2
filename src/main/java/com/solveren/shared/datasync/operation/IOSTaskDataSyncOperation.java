/*
 * Carries an IOSTask payload as a String inside a sync operation, and passes it with the uuid,
 * CRUD kind and time to the DataSyncOperation base.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class IOSTaskDataSyncOperation extends DataSyncOperation<String>
{
    /**
     * The String is forwarded without checks. Null is allowed for the payload only.
     */
    public IOSTaskDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                    @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                    @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                    @JsonProperty("payload") @Nullable String payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
