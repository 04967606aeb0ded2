/*
 * Lists the screens the explore-premium screen can send the user to, or closing it.
 */
package com.solveren.explorepremium.state

sealed interface NavigationIntent {

    data object MealPlan : NavigationIntent
    data object WorkoutPlan : NavigationIntent

    data object Close : NavigationIntent

    data class ChatWithCoach(
        val coachAccessCode: String,
    ) : NavigationIntent
}
