/*
 * Splits a multi-day activity tracker into needing setup or set up, with both wrapping the same
 * item.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.TrackerData

sealed interface MultiDayActivityTrackerViewState : TrackerViewState {
  /**
   * Narrows the inherited item to the multi-day type.
   */
  override val item: TrackerData.MultiDayActivity

  data class RequiresSetup(
    override val item: TrackerData.MultiDayActivity
  ) : MultiDayActivityTrackerViewState

  data class SetupComplete(
    override val item: TrackerData.MultiDayActivity
  ) : MultiDayActivityTrackerViewState

}
