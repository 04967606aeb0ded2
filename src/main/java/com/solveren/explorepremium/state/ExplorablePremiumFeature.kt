/*
 * The premium features the screen can offer; only coaching carries data, its access code.
 */
package com.solveren.explorepremium.state

sealed interface ExplorablePremiumFeature {
    data class Coaching(val coachAccessCode: String) : ExplorablePremiumFeature
    data object MealPlan: ExplorablePremiumFeature
    data object WorkoutPlan: ExplorablePremiumFeature
}
