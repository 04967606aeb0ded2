/*
 * Operation registered as IOS_CUSTOM_DISH whose payload is typed as a plain String, so this class
 * gives the payload no further structure. Its constructor only forwards the four values to
 * DataSyncOperation.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IOSCustomDishDataSyncOperation extends DataSyncOperation<String> {

    public IOSCustomDishDataSyncOperation(
            @JsonProperty("uuid") @Nonnull UUID uuid,
            @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
            @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
            @JsonProperty("payload") @Nullable String payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
