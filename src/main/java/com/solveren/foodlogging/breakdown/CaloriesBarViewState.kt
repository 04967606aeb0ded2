/*
 * Pairs calorie bar state with protein tracking state; either may be null.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.macros.budgetbar.CalorieBarState
import com.solveren.macros.budgetbar.ProteinTrackingState

data class CaloriesBarViewState(
    val calorieBarState: CalorieBarState?,
    val proteinTrackingState: ProteinTrackingState?
)
