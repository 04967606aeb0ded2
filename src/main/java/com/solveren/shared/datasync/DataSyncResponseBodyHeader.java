/*
 * Holds the header of a data sync response: an access code, a number of operations and the server
 * generation. Each value is bound from the JSON property of the same name through the constructor.
 */
package com.solveren.shared.datasync;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;

public class DataSyncResponseBodyHeader {

    @Nonnull
    public final String accessCode;
    public final int numberOfOperations;
    public final int serverGeneration;

    public DataSyncResponseBodyHeader(@JsonProperty("accessCode") @Nonnull String accessCode,
                                      @JsonProperty("numberOfOperations") int numberOfOperations,
                                      @JsonProperty("serverGeneration") int serverGeneration) {
        this.accessCode = accessCode;
        this.numberOfOperations = numberOfOperations;
        this.serverGeneration = serverGeneration;
    }
}
