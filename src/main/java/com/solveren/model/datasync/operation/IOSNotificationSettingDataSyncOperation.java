/*
 * Operation registered as IOS_NOTIFICATION, a name shorter than the class name, whose payload is
 * typed as a plain String. Its constructor only forwards the four values to DataSyncOperation.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IOSNotificationSettingDataSyncOperation extends DataSyncOperation<String> {

    public IOSNotificationSettingDataSyncOperation(
            @JsonProperty("uuid") @Nonnull UUID uuid,
            @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
            @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
            @JsonProperty("payload") @Nullable String payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
