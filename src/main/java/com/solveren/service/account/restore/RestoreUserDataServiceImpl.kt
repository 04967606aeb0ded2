package com.solveren.service.account.restore

import com.solveren.datasync.model.DataSyncResult
import com.solveren.program.config.TrackerLoggingConfig

/**
 * An exhaustive mapping, so a new result kind must get a status here.
 */
private val DataSyncResult.statusString: String
    get() = when (this) {
        DataSyncResult.Success -> "complete"
        DataSyncResult.Failure -> "failure"
    }

private fun TrackerLoggingConfig.isWeightConfigured() = this.weight != null
