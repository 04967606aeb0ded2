/*
 * Concrete Assignment-payload operation registered as DAILY_STEPS_ASSIGNMENT. JSON whose type key
 * holds that string is built through this constructor, and getType returns the same string for an
 * instance of this class.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.shared.datastore.Assignment;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DailyStepAssignmentDataSyncOperation extends AssignmentDataSyncOperation {

    public DailyStepAssignmentDataSyncOperation(
            @JsonProperty("uuid") @Nonnull UUID uuid,
            @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
            @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
            @JsonProperty("payload") @Nullable Assignment payload) {
        // No checks or state are added here; all four values go up unchanged.
        super(uuid, crudOperation, operationTime, payload);
    }
}
