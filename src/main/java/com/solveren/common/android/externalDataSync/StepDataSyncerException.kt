/*
 * Wraps a step sync failure in a fixed message and keeps the original error as its cause.
 */
package com.solveren.common.android.externalDataSync

class StepDataSyncerException(cause: Throwable) : Exception(
    "Step DataSyncer failed to properly sync step data.",
    cause
)
