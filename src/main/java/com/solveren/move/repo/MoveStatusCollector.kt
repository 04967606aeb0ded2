/*
 * Maps each premium workout plan to a move status and forwards it downstream, reading the repo's
 * moveEnabled parameter again on every emission.
 */
package com.solveren.move.repo

import com.solveren.move.model.MoveStatus
import com.solveren.move.moveEnabled
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import kotlinx.coroutines.flow.FlowCollector

internal class MoveStatusCollector(
    private val collector: FlowCollector<MoveStatus>,
    private val repo: MoveRepoImpl,
) : FlowCollector<PremiumWorkoutPlan?> {

    override suspend fun emit(premiumWorkoutPlan: PremiumWorkoutPlan?) {
        // Checks run in order: a disabled parameter, a missing plan or an ineligible plan gives
        // Ineligible, and an eligible but inactive plan gives Inactive; the !! makes a missing
        // moveEnabled entry throw instead of defaulting.
        collector.emit(
            if (!repo.parameters[moveEnabled]!! ||
                premiumWorkoutPlan == null ||
                !premiumWorkoutPlan.eligible
            )
                MoveStatus.Ineligible
            else if (!premiumWorkoutPlan.active) {
                MoveStatus.Inactive
            } else {
                MoveStatus.Active(true, true)
            }
        )
    }
}
