/*
 * Tracks for analytics whether the initial load was handled, starting false.
 */
package com.solveren.articles.tasklist.tea

data class AnalyticsContext(
  val handledInitialLoad: Boolean = false
)
