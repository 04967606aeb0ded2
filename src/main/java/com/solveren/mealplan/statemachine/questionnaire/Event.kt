/*
 * Events fed to reduce. Each one except ErrorOccurred changes one field of State.
 */
package com.solveren.mealplan.statemachine.questionnaire

import com.solveren.mealplan.model.DietaryPreferenceSlug

sealed class Event {
    data class SelectSlug(val slug: DietaryPreferenceSlug) : Event()
    data class StoreSelection(val slug: DietaryPreferenceSlug) : Event()
    object MealPlanConfigured : Event()
    object Navigated : Event()
    /**
     * reduce has no branch for ErrorOccurred, so passing it makes reduce throw
     * IllegalStateException.
     */
    data class ErrorOccurred(val throwable: Throwable) : Event()
    object Back : Event()
}
