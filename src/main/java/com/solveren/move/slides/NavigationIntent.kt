/*
 * Lists where the slides flow can navigate: goal setting or close.
 */
package com.solveren.move.slides

sealed interface NavigationIntent {
    object GoalSetting : NavigationIntent
    object Close : NavigationIntent
}
