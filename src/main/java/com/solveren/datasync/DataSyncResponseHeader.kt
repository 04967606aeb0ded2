package com.solveren.datasync

/**
 * Metadata carried on the first line of a sync response body.
 */
data class DataSyncResponseHeader(
    val accessCode: String,
    val numberOfOperations: Int,
    val serverGeneration: Int,
)
