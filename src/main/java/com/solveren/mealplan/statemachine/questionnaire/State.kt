/*
 * An immutable snapshot of the questionnaire that reduce copies on every event, with INITIAL as
 * its starting value.
 */
package com.solveren.mealplan.statemachine.questionnaire

import com.solveren.mealplan.model.DietaryPreferenceSlug

/**
 * SelectSlug sets selectedSlug and StoreSelection sets toStore, each on its own. reduce never
 * changes availableSlugs, and navigationIntent stays set until a Navigated event.
 */
data class State(
    val selectedSlug: DietaryPreferenceSlug?,
    val availableSlugs: List<DietaryPreferenceSlug>,
    val toStore: DietaryPreferenceSlug?,
    val navigationIntent: NavigationIntent?,
) {
    companion object {
        /**
         * Starts with nothing selected or stored and no pending navigation, and offers eight slugs
         * in the listed order.
         */
        val INITIAL = State(
            selectedSlug = null,
            availableSlugs = listOf(
                DietaryPreferenceSlug.LowCarb,
                DietaryPreferenceSlug.Vegetarian,
                DietaryPreferenceSlug.Vegan,
                DietaryPreferenceSlug.GlutenFree,
                DietaryPreferenceSlug.Pescatarian,
                DietaryPreferenceSlug.NoSeafood,
                DietaryPreferenceSlug.NoPork,
                DietaryPreferenceSlug.NoRestrictions,
            ),
            toStore = null,
            navigationIntent = null,
        )
    }
}
