/*
 * Contract for a database download prompt's seen state and database version status observed as a
 * Flow.
 */
package com.solveren.foodlogging.mealpicker

import kotlinx.coroutines.flow.Flow

interface DbChecker {
    suspend fun shouldShowDbDownloadPrompt(): Boolean
    suspend fun markDbDownloadPromptSeen()
    suspend fun status(): Flow<DbVersionStatus>
    /**
     * Not suspend, so it can be called outside a coroutine.
     */
    fun checkDbVersion()
}
