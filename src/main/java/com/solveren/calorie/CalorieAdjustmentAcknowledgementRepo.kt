package com.solveren.calorie

import kotlinx.coroutines.flow.Flow

interface CalorieAdjustmentAcknowledgementRepo {
    /**
     * Emits whether the calorie adjustment was acknowledged.
     */
    fun wasAcknowledged(): Flow<Boolean>

    /**
     * Records the acknowledgement that wasAcknowledged reports.
     */
    suspend fun acknowledge()
}
