/*
 * Holds the 428 status code and the sync limit used by the runner, and maps a sync outcome onto a
 * Result, turning Failure into a DataSyncFailedException.
 */
@file:JvmName("CurriculumApiRunnerKt")

package com.solveren.curriculumapi

import com.solveren.datasync.model.DataSyncResult

internal const val HTTP_PRECONDITION_REQUIRED = 428

internal const val DATA_SYNC_MAX_ATTEMPTS = 2

internal fun DataSyncResult.toResult() = when (this) {
    DataSyncResult.Success -> Result.success(Unit)
    DataSyncResult.Failure -> Result.failure(
        DataSyncFailedException("Data sync failed")
    )
}
