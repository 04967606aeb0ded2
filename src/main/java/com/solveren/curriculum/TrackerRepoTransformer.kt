/*
 * Declares a step that takes a built tracker list for a date and returns a stream of the changed
 * list. Each step has an order value that defaults to 1000, with 0 and 10,000 as early and late
 * alternatives.
 */
package com.solveren.curriculum

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface TrackerRepoTransformer {
  fun transform(
    forDate: LocalDate,
    upstream: List<TrackerData>,
  ): Flow<List<TrackerData>>

  val order: Int
    get() = DEFAULT_ORDER

  companion object {
    const val EARLY_ORDER = 0
    const val DEFAULT_ORDER = 1000
    const val LATE_ORDER = 10_000
  }
}
