/*
 * State keyed by highlight id, where every other field defaults to null until a copy sets it.
 */
package com.solveren.highlights

data class State(
  val highlightId: Int,
  val highlightState: HighlightState? = null,
  val analyticsEvent: AnalyticsEvent? = null,
  val navigationIntent: NavigationIntent? = null
)
