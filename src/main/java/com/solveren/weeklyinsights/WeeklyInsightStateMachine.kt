/*
 * Moves the selected insight within a loaded report. A step past either end closes the screen with
 * an Exit analytics event, and so does any step taken while content is not Insights. Any other
 * step changes selectedInsightIndex and sets the analytics event from the newly selected insight.
 */
package com.solveren.weeklyinsights

import com.solveren.weeklyinsights.mapper.toAnalyticsEvent

internal fun State.toNextInsight(): State =
    when (content) {
        is Insights -> {
            // With three insights and index 2, next is 3, which is not less than the size, so the
            // screen closes instead of moving.
            val next = content.selectedInsightIndex + 1

            (
                if (next >= content.weeklyInsightsReport.insights.size) {
                    copy(
                        navigationIntent = NavigationIntent.Close,
                        analyticsEvent = AnalyticsEvent.Exit,
                    )
                } else {
                    copy(
                        content = (content as Insights).copy(
                            selectedInsightIndex = next,
                        ),
                        analyticsEvent = (content as Insights).weeklyInsightsReport.insights.getOrNull(next)?.toAnalyticsEvent(),
                    )
                }
                )
        }
        else -> {
            // This covers content that has not yet become Insights, such as before the report
            // loads.
            copy(
                navigationIntent = NavigationIntent.Close,
                analyticsEvent = AnalyticsEvent.Exit,
            )
        }
    }

internal fun State.toPreviousInsight(): State =
    when (content) {
        is Insights -> {
            // At index 0, previous becomes -1, so going back from the first insight closes the
            // screen.
            val previous = content.selectedInsightIndex - 1

            (
                if (previous < 0) {
                    copy(
                        navigationIntent = NavigationIntent.Close,
                        analyticsEvent = AnalyticsEvent.Exit,
                    )
                } else {
                    copy(
                        content = (content as Insights).copy(
                            selectedInsightIndex = previous,
                        ),
                        analyticsEvent = (content as Insights).weeklyInsightsReport.insights.getOrNull(previous)?.toAnalyticsEvent(),
                    )
                }
                )
        }
        else -> {
            copy(
                navigationIntent = NavigationIntent.Close,
                analyticsEvent = AnalyticsEvent.Exit,
            )
        }
    }
