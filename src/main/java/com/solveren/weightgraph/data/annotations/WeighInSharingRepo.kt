/*
 * Declares a stream of Boolean show decisions and a suspending call that records a showing.
 */
package com.solveren.weightgraph.data.annotations

import kotlinx.coroutines.flow.Flow

interface WeighInSharingRepo {
    fun shouldShow(): Flow<Boolean>
    suspend fun markShown()
}
