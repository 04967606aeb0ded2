/*
 * Sync-operation record that carries a user profile as its payload. Jackson passes uuid,
 * crudOperation, operationTime and payload to the constructor, which forwards them to
 * AbstractDataSyncOperation.
 */
package com.solveren.datasync.model.userprofile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserProfileDataSyncOperation extends AbstractDataSyncOperation<UserProfile> {

    public UserProfileDataSyncOperation(@Nonnull @JsonProperty("uuid") final UUID uuid,
                               @Nonnull @JsonProperty("crudOperation") final CrudOperation crudOperation,
                               @Nonnull @JsonProperty("operationTime") final ZonedDateTime operationTime,
                               @Nullable @JsonProperty("payload") final UserProfile payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
