/*
 * Pairs the data state with a navigation action, which defaults to NavigationAction.None.
 */
package com.solveren.diabetesmanagement.alert.reducer

data class State(
  val dataState: DataState,
  val navigation: NavigationAction = NavigationAction.None,
)
