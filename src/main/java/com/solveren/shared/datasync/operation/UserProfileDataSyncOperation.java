/*
 * Wraps a UserProfile as the payload of a sync operation, and passes it with the uuid, CRUD kind
 * and operation time to the DataSyncOperation base.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.calorific.caloriebudget.UserProfile;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class UserProfileDataSyncOperation extends DataSyncOperation<UserProfile>
{
    /**
     * Jackson fills each parameter from the JSON property named in its annotation. Only the
     * profile payload is allowed to be null.
     */
    public UserProfileDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                        @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                        @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                        @JsonProperty("payload") @Nullable UserProfile payload)
    {
        super(uuid, crudOperation, operationTime, payload);
    }
}
