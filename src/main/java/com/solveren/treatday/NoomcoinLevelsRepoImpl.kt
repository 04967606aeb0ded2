/*
 * Answers the enabled check with a flow that emits the AND of two treat-day parameters.
 */
package com.solveren.treatday

import com.solveren.parameters.Parameters
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NoomcoinLevelsRepoImpl @Inject constructor(
    private val parameters: Parameters
) : NoomcoinLevelsRepo {

    /**
     * The flow builder runs on each collection, so parameters are re-read every time it is
     * collected.
     */
    override fun isFeatureEnabled(): Flow<Boolean> = flow {
        emit(
            parameters[TreatDayParameters.isTreatDayEnabled] && parameters[TreatDayParameters.shouldShowTreatDay]
        )
    }
}
