/*
 * Collects the activity's active screen tracker flow and discards its values, suspending until
 * that flow completes or the calling coroutine is cancelled.
 */
package com.solveren.neonav

import kotlinx.coroutines.flow.collect

class NeoNavHostActiveScreenCollector(
  private val activity: NeoNavHostActivity,
) {
  suspend operator fun invoke() = with(activity) {
    diabetesNotificationProcessorHelper.activeScreenTracker.collect()
  }
}
