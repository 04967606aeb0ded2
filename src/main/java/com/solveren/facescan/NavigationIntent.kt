/*
 * Lists the navigation requests: going back, closing, or routing to a FaceScanDestination.
 */
package com.solveren.facescan

sealed interface NavigationIntent {
  data object Back : NavigationIntent
  data object Close : NavigationIntent
  data class Route(val destination: FaceScanDestination) : NavigationIntent
}
