/*
 * Supplies step-goal settings both as a stream and as a single suspend read.
 */
package com.solveren.steps.data

import kotlinx.coroutines.flow.Flow

interface StepsGoalCalculationConfigRepo {
    val configFlow: Flow<StepsGoalCalculationConfig>
    suspend fun getConfig(): StepsGoalCalculationConfig
}
