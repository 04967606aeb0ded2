/*
 * By default, content is Loading and there is no navigation intent or analytics event.
 */
package com.solveren.weeklyinsights

data class State(
    val content: Content = Loading,
    val navigationIntent: NavigationIntent? = null,
    val analyticsEvent: AnalyticsEvent? = null,
)
