/*
 * Holds whether the previous-week and next-week buttons are enabled.
 */
package com.solveren.mealplan.ui

data class WeekNavigationViewState(
    val previousButtonEnabled: Boolean,
    val nextButtonEnabled: Boolean
)
