/*
 * Either a request to move to a target or a signal that navigation has completed.
 */
package com.solveren.configurableui.interstitial

sealed interface NavigationAction {
  data class Navigate(val navigation: NavigationTarget) : NavigationAction

  data object NavigationFinished : NavigationAction
}
