/*
 * Carries an IOSUserProfile payload as an unparsed String inside a sync operation, and passes it
 * to the DataSyncOperation base together with the uuid, CRUD kind and time.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class IOSUserProfileDataSyncOperation extends DataSyncOperation<String>
{
    /**
     * Each parameter is bound from the JSON property named in its annotation, and only the payload
     * may be null.
     */
    public IOSUserProfileDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                           @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                           @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                           @JsonProperty("payload") @Nullable String payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
