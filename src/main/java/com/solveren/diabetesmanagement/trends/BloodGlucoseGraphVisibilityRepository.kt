/*
 * Streams whether the glucose graph tool is pinned and its widget shown.
 */
package com.solveren.diabetesmanagement.trends

import kotlinx.coroutines.flow.Flow

interface BloodGlucoseGraphVisibilityRepository {
    fun isToolPinned(): Flow<Boolean>

    suspend fun shouldShowWidget(): Flow<Boolean>
}
