/*
 * Carries a client's sync request as JSON: the operations to apply and the last server generation
 * the client knows.
 */
package com.solveren.shared.datasync;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.datasync.operation.DataSyncOperation;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;

public class DataSyncRequestBody {

    /**
     * The operations property is always serialized, even for an empty collection.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Nonnull
    public final Collection<DataSyncOperation> operations;

    public final int lastServerGeneration;

    @JsonCreator
    public DataSyncRequestBody(@JsonProperty("operations") @Nonnull Collection<DataSyncOperation> operations,
                               @JsonProperty("lastServerGeneration") int lastServerGeneration) {

        // Stores a read-only view over the caller's collection; a null argument throws here.
        this.operations = Collections.unmodifiableCollection(operations);
        this.lastServerGeneration = lastServerGeneration;
    }
}
