/*
 * Maps a PremiumWorkoutPlan to a PremiumWorkoutPlanState for the streaming repo interface.
 */
package com.solveren.fitnessworkouts.data

import kotlinx.coroutines.flow.Flow
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState.Active
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState.Inactive
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState.Ineligible
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.FitOnWorkoutPlan
import com.solveren.usermodel.data.baseline.features.premium.workoutplan.PremiumWorkoutPlan

interface WorkoutPlansRepo {
    fun premiumWorkoutPlanState(): Flow<PremiumWorkoutPlanState>
}

/**
 * Prefers the FitOnWorkoutPlan when it has a planId, else wraps url as a PdfPlan; null when
 * neither exists.
 */
private fun PremiumWorkoutPlan.mapPlan(): Plan? {
    return fitOnWorkoutPlan?.mapPlan() ?: url?.let(Plan::PdfPlan)
}

private fun FitOnWorkoutPlan.mapPlan(): Plan.FitOnPlan? {
    return planId?.toString()?.let(Plan::FitOnPlan)
}

/**
 * Inactive is checked before eligibility; an active, eligible plan without a mappable plan falls
 * back to Ineligible, so null never results.
 */
internal fun PremiumWorkoutPlan.mapState(): PremiumWorkoutPlanState? = when {
    active.not() -> Inactive
    eligible.not() -> Ineligible
    else -> mapPlan()?.let { plan -> Active(plan, configured) } ?: Ineligible
}
