/*
 * Maps the stream of baselined user-model features to premium workout plan states, emitting again
 * each time that stream emits.
 */
package com.solveren.fitnessworkouts.data

import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState.Inactive
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WorkoutPlansRepoImpl @Inject constructor(
    private val userModelService: UserModelService,
) : WorkoutPlansRepo {
    override fun premiumWorkoutPlanState(): Flow<PremiumWorkoutPlanState> =
        userModelService.baseline(Baselined::features).map {
            // Null features or a missing plan both yield Inactive; otherwise mapState converts the
            // plan.
            it?.premiumWorkoutPlan?.let(PremiumWorkoutPlan::mapState) ?: Inactive
        }
}
