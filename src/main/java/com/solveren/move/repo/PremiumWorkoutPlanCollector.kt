/*
 * Forwards the premium workout plan of each incoming features value to the wrapped collector, and
 * emits null when the features are null.
 */
package com.solveren.move.repo

import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import kotlinx.coroutines.flow.FlowCollector

internal class PremiumWorkoutPlanCollector(
    private val collector: FlowCollector<PremiumWorkoutPlan?>,
) : FlowCollector<Features?> {

    override suspend fun emit(value: Features?) {
        collector.emit(value?.premiumWorkoutPlan)
    }
}
