/*
 * Narrows the generic sync operation to an Assignment payload as an abstract base. Its concrete
 * subclasses add no state and differ only in the type name they are registered under in
 * DataSyncOperation.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datastore.Assignment;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public abstract class AssignmentDataSyncOperation extends DataSyncOperation<Assignment>{

    /**
     * Protected, so only subclasses build instances; all four arguments go unchanged to the base
     * constructor.
     */
    protected AssignmentDataSyncOperation(@JsonProperty("uuid") @Nonnull UUID uuid,
                                          @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                                          @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                                          @JsonProperty("payload") @Nullable Assignment payload) {
        super(uuid, crudOperation, operationTime, payload);
    }
}
