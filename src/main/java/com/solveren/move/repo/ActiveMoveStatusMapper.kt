package com.solveren.move.repo

import com.solveren.move.model.MoveStatus
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan

internal class ActiveMoveStatusMapper() {
    /**
     * A null plan counts as inactive; the tool's enabled flag passes through.
     */
    suspend operator fun invoke(workoutPlan: PremiumWorkoutPlan?, isToolEnabled: Boolean) =
        MoveStatus.Active(isPremiumWorkoutPlanActive = workoutPlan?.active == true, isToolEnabled = isToolEnabled)
}
