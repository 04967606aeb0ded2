/*
 * Maps the reducer State to a screen state: loading content becomes LoadingViewState, and insight
 * content becomes a ContentViewState for the selected insight.
 */
package com.solveren.weeklyinsights.ui

import com.solveren.weeklyinsights.Insights
import com.solveren.weeklyinsights.Loading
import com.solveren.weeklyinsights.State
import com.solveren.weeklyinsights.ui.ContentViewState.Done
import com.solveren.weeklyinsights.ui.ContentViewState.Filled
import com.solveren.weeklyinsights.ui.ContentViewState.Next
import com.solveren.weeklyinsights.ui.ContentViewState.Unfilled

fun State.toViewState(): ViewState {
  return when (val currentContent = content) {
    is Loading -> LoadingViewState
    is Insights -> {
      // selectedInsightIndex must lie within insights, or the lookup throws. For three insights
      // and index 1, the markers are Filled, Filled, Unfilled and the button is Next, while index
      // 2 gives Done.
      ContentViewState(
        insight = currentContent.weeklyInsightsReport.insights[currentContent.selectedInsightIndex],
        // Pages up to and including the selected one are shown as filled.
        indicators = currentContent.weeklyInsightsReport.insights.withIndex()
          .map { (index, _) ->
            if (index <= currentContent.selectedInsightIndex) {
              Filled
            } else {
              Unfilled
            }
          },
        forwardButton = if (currentContent.selectedInsightIndex == currentContent.weeklyInsightsReport.insights.lastIndex) {
          Done
        } else {
          Next
        },
      )
    }
  }
}
