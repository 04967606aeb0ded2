/*
 * Holds and exposes the current database update status as a flow.
 */
package com.solveren.wlc.databases

import kotlinx.coroutines.flow.Flow

interface DatabaseUpdateRepo {
    fun setStatus(status: DbVersionStatus)

    suspend fun status(): Flow<DbVersionStatus>
}
