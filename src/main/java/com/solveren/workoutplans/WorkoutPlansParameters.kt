/*
 * Holds the boolean parameter key "premiumWorkoutPlan" in a singleton.
 */
package com.solveren.workoutplans

import com.solveren.parameters.BooleanParameterKey

object WorkoutPlansParameters {
    val isPremiumWorkoutPlanOn = BooleanParameterKey("premiumWorkoutPlan")
}
