/*
 * Three CompanionSettingsAction cases: Navigate carries a nullable NavigationIntent, while
 * Navigated and Back carry no data.
 */
package com.solveren.medication.companion.settings.tea

sealed interface NavigationAction : CompanionSettingsAction {
    data class Navigate(val navIntent: NavigationIntent?) : NavigationAction
    data object Navigated : NavigationAction
    data object Back : NavigationAction
}
