/*
 * Concrete operation with an Action payload that is listed in DataSyncOperation's subtype
 * registry. JSON whose type key holds its registered name is built through this constructor, and
 * getType reports that name back.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.shared.datastore.Action;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BloodPressureActionDataSyncOperation extends ActionDataSyncOperation {

    public BloodPressureActionDataSyncOperation(
            @JsonProperty("uuid") @Nonnull UUID uuid,
            @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
            @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
            @JsonProperty("payload") @Nullable Action payload) {
        // No checks or state are added here; all four values go up unchanged.
        super(uuid, crudOperation, operationTime, payload);
    }
}
