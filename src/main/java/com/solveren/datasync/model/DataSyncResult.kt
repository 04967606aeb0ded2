/*
 * Outcome of a data sync attempt, either Success or Failure.
 */
package com.solveren.datasync.model

enum class DataSyncResult {
    Success,
    Failure
}
