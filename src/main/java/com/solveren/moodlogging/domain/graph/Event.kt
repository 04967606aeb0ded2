/*
 * Events the graph logic reacts to: start, loaded data points, a thrown error, and whether the
 * notification badge is shown.
 */
package com.solveren.moodlogging.domain.graph

sealed class Event {
  data object Init : Event()
  data class DataLoaded(val dataPoints: List<MoodDataPoint>) : Event()
  data class ErrorOccurred(val error: Throwable) : Event()
  data class NotificationBadgeLoaded(val isShown: Boolean) : Event()
}
