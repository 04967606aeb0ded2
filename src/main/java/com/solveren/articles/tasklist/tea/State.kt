/*
 * Whole list-screen state, starting as loading with no pending navigation.
 */
package com.solveren.articles.tasklist.tea

data class State(
  val screenState: ScreenState = ScreenState.Loading,
  val navIntent: NavigationIntent? = null,
  val analyticsContext: AnalyticsContext = AnalyticsContext(),
)
