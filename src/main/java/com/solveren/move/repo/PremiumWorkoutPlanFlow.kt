/*
 * Exposes the premium workout plan of a features flow as a flow; each collect re-collects the
 * source through PremiumWorkoutPlanCollector, so null features become a null plan.
 */
package com.solveren.move.repo

import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PremiumWorkoutPlanFlow(
    private val source: Flow<Features?>,
) : Flow<PremiumWorkoutPlan?> {

    override suspend fun collect(collector: FlowCollector<PremiumWorkoutPlan?>) {
        source.collect(PremiumWorkoutPlanCollector(collector))
    }
}
