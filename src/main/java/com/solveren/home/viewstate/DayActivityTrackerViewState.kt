/*
 * Marks a day activity tracker item as either completed or practice, supplying the item
 * TrackerViewState requires.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.TrackerData

sealed interface DayActivityTrackerViewState : TrackerViewState {
  data class Completed(override val item: TrackerData.AnyDayActivity) : DayActivityTrackerViewState
  data class Practice(override val item: TrackerData.AnyDayActivity) : DayActivityTrackerViewState
}
