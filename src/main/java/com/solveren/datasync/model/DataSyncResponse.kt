/*
 * A sync reply: a header plus operations whose payload types may differ.
 */
package com.solveren.datasync.model

data class DataSyncResponse(
    val header: DataSyncResponseHeader,
    val operations: List<AbstractDataSyncOperation<*>>
)
