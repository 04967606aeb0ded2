/*
 * A pure reducer for the questionnaire: each handled event returns a copy of State with one field
 * replaced.
 */
package com.solveren.mealplan.statemachine.questionnaire

/**
 * Wraps reduceOrNull. Any event that maps to null, which here is only ErrorOccurred, raises
 * IllegalStateException through error().
 */
fun reduce(state: State, event: Event): State = reduceOrNull(state, event)
    ?: error("No transition defined for $state and $event")

/**
 * Navigated resets navigationIntent to null after MealPlanConfigured or Back has set it.
 */
private fun reduceOrNull(state: State, event: Event): State? = when (event) {
    is Event.SelectSlug -> state.copy(selectedSlug = event.slug)
    is Event.StoreSelection -> state.copy(toStore = event.slug)
    is Event.MealPlanConfigured -> state.copy(navigationIntent = NavigationIntent.MealPlans)
    is Event.Navigated -> state.copy(navigationIntent = null)
    is Event.Back -> state.copy(navigationIntent = NavigationIntent.Close)
    else -> null
}
