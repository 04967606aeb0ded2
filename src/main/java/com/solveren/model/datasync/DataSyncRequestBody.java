/*
 * Request body for data sync that pairs a collection of data sync operations with an integer
 * lastServerGeneration. Jackson can build it from JSON through the annotated creator constructor.
 */
package com.solveren.model.datasync;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.model.datasync.operation.DataSyncOperation;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;

public class DataSyncRequestBody {

  /**
   * ALWAYS keeps the operations field in the serialized JSON even when the collection is empty.
   */
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final @Nonnull Collection<DataSyncOperation> operations;
  public final int lastServerGeneration;

  @JsonCreator
  public DataSyncRequestBody(@JsonProperty("operations") @Nonnull Collection<DataSyncOperation> operations,
    @JsonProperty("lastServerGeneration") int lastServerGeneration) {
    // Wraps the caller's collection in a read-only view rather than copying it, so later changes
    // by the caller still show through. A null argument throws NullPointerException here.
    this.operations = Collections.unmodifiableCollection(operations);
    this.lastServerGeneration = lastServerGeneration;
  }
}
