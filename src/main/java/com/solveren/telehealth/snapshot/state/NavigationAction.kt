/*
 * Navigate stores a pending navigation intent in state; Navigated clears it.
 */
package com.solveren.telehealth.snapshot.state

sealed interface NavigationAction : MedicationSnapshotAction {
  data class Navigate(val navIntent: NavigationIntent) : NavigationAction
  data object Navigated : NavigationAction
}
