/*
 * The three actions of the navigating state: Navigate carries an intent, while Navigated and Back
 * carry no data.
 */
package com.solveren.activities.domain.start

sealed interface NavigatingActions {
    object Navigated : NavigatingActions
    object Back : NavigatingActions
    data class Navigate(
        val navigationIntent: NavigationIntent
    ) : NavigatingActions
}
