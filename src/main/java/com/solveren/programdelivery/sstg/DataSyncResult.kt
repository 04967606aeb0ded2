package com.solveren.programdelivery.sstg

/**
 * Holds the result of the data synchronization
 */
data class DataSyncResult(
    val isComplete: Boolean,
)
