/*
 * Abstract base that fixes the payload type to Assignment for its concrete subclasses. It has no
 * registered type name in DataSyncOperation's subtype list, so JSON is read into those subclasses
 * and never into this class.
 */
package com.solveren.model.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.shared.datastore.Assignment;

import java.time.ZonedDateTime;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AssignmentDataSyncOperation extends DataSyncOperation<Assignment> {

    /**
     * The four annotated parameters are passed straight up unchanged, so a subclass differs from
     * it only by its registered name.
     */
    protected AssignmentDataSyncOperation(
            @JsonProperty("uuid") @Nonnull UUID uuid,
            @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
            @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
            @JsonProperty("payload") @Nullable Assignment payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
