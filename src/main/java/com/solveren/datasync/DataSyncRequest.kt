package com.solveren.datasync

import com.fasterxml.jackson.annotation.JsonInclude
import com.solveren.datasync.model.AbstractDataSyncOperation

/**
 * The ALWAYS inclusion keeps the operations field in the JSON whatever the mapper's default
 * inclusion is.
 */
data class DataSyncRequest(
    @JsonInclude(JsonInclude.Include.ALWAYS)
    val operations: List<AbstractDataSyncOperation<*>>,
    val lastServerGeneration: Int,
)
