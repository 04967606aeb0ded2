/*
 * Keeps the update status in memory in a MutableStateFlow that starts at None, so collectors
 * receive the latest value.
 */
package com.solveren.wlc.databases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class DatabaseUpdateRepoImpl : DatabaseUpdateRepo {
    private val state = MutableStateFlow<DbVersionStatus>(DbVersionStatus.None)

    override fun setStatus(status: DbVersionStatus) {
        state.value = status
    }

    /**
     * Because a StateFlow skips a value equal to the current one, setting the same status twice
     * emits only once.
     */
    override suspend fun status(): Flow<DbVersionStatus> = state.mapLatest { it }
}
