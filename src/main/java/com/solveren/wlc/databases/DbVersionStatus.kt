/*
 * Status values for a database update: finished, failed or none.
 */
package com.solveren.wlc.databases

sealed interface DbVersionStatus {
    data object Finished : DbVersionStatus
    data object Error : DbVersionStatus
    data object None : DbVersionStatus
}
