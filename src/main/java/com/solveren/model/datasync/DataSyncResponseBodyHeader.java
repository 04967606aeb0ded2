package com.solveren.model.datasync;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;

/**
 * Information sent by the server as part of the sync response envelope prior to the sync operations
 * in the body.
 */
public class DataSyncResponseBodyHeader {

  public final @Nonnull String accessCode;
  // Number of data sync operations that will be streamed after this response header is received.
  public final int numberOfOperations;
  public final int serverGeneration;

  /**
   * JSON keys come from the annotation strings, so renaming Java parameters leaves the wire format
   * unchanged, but editing the strings does not.
   */
  public DataSyncResponseBodyHeader(@JsonProperty("accessCode") @Nonnull String accessCode,
    @JsonProperty("numberOfOperations") int numberOfOperations,
    @JsonProperty("serverGeneration") int serverGeneration) {
    this.accessCode = accessCode;
    this.numberOfOperations = numberOfOperations;
    this.serverGeneration = serverGeneration;
  }
}
