/*
 * Lets callers that cannot suspend read the steps-goal calculation config by blocking on the
 * repository, waiting at most 2500 ms and returning a default-constructed config on timeout.
 */
package com.lorbebex.calorific

import com.solveren.steps.data.StepsGoalCalculationConfig
import com.solveren.steps.data.StepsGoalCalculationConfigRepo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

private const val MAX_JOB_DURATION_IN_MILLIS = 2500L


@Deprecated(message = "Should only be used in legacy java classes where its not possible to call suspending functions")
class StepsGoalCalculationConfigBlocker(
    private val repo: StepsGoalCalculationConfigRepo
) {
    /**
     * Blocks the calling thread until the read finishes or the timeout expires.
     */
    fun config(): StepsGoalCalculationConfig {
        return runBlocking {
            withTimeoutOrNull(MAX_JOB_DURATION_IN_MILLIS) { repo.getConfig() }
                ?: StepsGoalCalculationConfig()
        }
    }

}
