/*
 * Models trends actions as one closed set: load, refresh and retry requests, loaded header and
 * graph widget lists, a captured error, a navigation intent and its acknowledgement.
 */
package com.solveren.progress.trends

import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsHeaderWidget

/**
 * Because the interface is sealed, a when over TrendsAction can be exhaustive without an else
 * branch.
 */
sealed interface TrendsAction {
  data object Load : TrendsAction

  data object Refresh : TrendsAction

  data object Retry : TrendsAction

  data class HeaderWidgetsLoaded(
      val headerWidgets: List<TrendsHeaderWidget>
  ) : TrendsAction

  data class GraphWidgetsLoaded(
      val graphWidgets: List<TrendsGraphData>,
      val programDay: Int?
  ) : TrendsAction

  data class ErrorOccurred(
      val throwable: Throwable
  ) : TrendsAction

  data class Navigate(
      val intent: TrendsNavigationIntent
  ) : TrendsAction

  data object NavigationHandled : TrendsAction
}
