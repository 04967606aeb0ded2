package com.solveren.datasync

import com.solveren.datasync.model.AbstractDataSyncOperation

/**
 * Holds a sync response's header and its decoded operations, in order.
 */
data class DataSyncResponse(
    val header: DataSyncResponseHeader,
    val operations: List<AbstractDataSyncOperation<*>>,
)
