/*
 * Stores and observes whether the user has seen the permissions prompt.
 */
package com.solveren.healthconnect.data

import kotlinx.coroutines.flow.Flow

interface HealthConnectPreferencesRepo {

    fun seenPermissionsPrompt(): Flow<Boolean>

    suspend fun setSeenPermissionsPrompt(hasSeen: Boolean)
}
