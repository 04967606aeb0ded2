/*
 * Lists the events the alert settings reducer handles, from user input, repository updates and
 * navigation.
 */
package com.solveren.diabetesmanagement.alert.reducer

sealed interface Action {
    data object Load : Action
    data class UpdateToggle(val isEnabled: Boolean) : Action
    data class ToggleUpdated(val isEnabled: Boolean) : Action
    data object BackClicked : Action
    data object Navigated : Action
}
