/*
 * Declares a fixed set of four macro budget feature constants.
 */
package com.solveren.macros.repo

enum class MacroBudgetFeature {
    FoodLookup,
    HomeCarousel,
    MealBreakdownScreen,
    MealFeedbackDialog,
}
