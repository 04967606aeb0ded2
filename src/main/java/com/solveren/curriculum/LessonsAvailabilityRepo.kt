/*
 * Exposes whether lessons are enabled as a flow that can emit updates.
 */
package com.solveren.curriculum

import kotlinx.coroutines.flow.Flow

interface LessonsAvailabilityRepo {
    fun areLessonsEnabled(): Flow<Boolean>
}
