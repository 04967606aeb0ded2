package com.solveren.fitnessworkouts.data

/**
 * Only Active carries a plan, and it may still be unconfigured; the other states carry no data.
 */
sealed interface PremiumWorkoutPlanState {
    /**
     * Represents that this user is eligible for workout plans and has a plan.
     * @param plan the plan of the user
     * @param configured whether the plan is configured.
     */
    data class Active(val plan: Plan, val configured: Boolean) : PremiumWorkoutPlanState

    /**
     * Represents that the user is eligible, but the workout plan is not configured by them.
     */
    object Inactive : PremiumWorkoutPlanState

    /**
     * Represents that the user is not eligible for any workout plans.
     */
    object Ineligible : PremiumWorkoutPlanState
}
