/*
 * Adapts a flow of premium workout plans into a flow of move statuses; each collect starts a fresh
 * collection of the source, wrapping the downstream collector in MoveStatusCollector.
 */
package com.solveren.move.repo

import com.solveren.move.model.MoveStatus
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoveStatusFlow(
    private val source: Flow<PremiumWorkoutPlan?>,
    private val repo: MoveRepoImpl,
) : Flow<MoveStatus> {

    override suspend fun collect(collector: FlowCollector<MoveStatus>) {
        source.collect(MoveStatusCollector(collector, repo))
    }
}
