/*
 * Metadata for a sync reply: an access code, an operation count and a server generation.
 */
package com.solveren.datasync.model

data class DataSyncResponseHeader(
    val accessCode: String,
    val numberOfOperations: Int,
    val serverGeneration: Int
)
