/*
 * Schedules a delayed data sync by passing DelayedDataSyncReceiver the clock's current instant
 * plus dataSyncDelay.
 */
package com.solveren.datasync

import android.content.Context
import com.solveren.system.Clock
import javax.inject.Inject
import kotlin.time.toJavaDuration

class DataSyncSchedulerImpl @Inject constructor(
  private val context: Context,
  private val clock: Clock
) : DataSyncScheduler {
  override fun scheduleDelayed() {
    // Example: with the ten-second delay, instant T yields T + 10 s.
    val scheduledTimestamp = clock.systemInstant + dataSyncDelay.toJavaDuration()

    DelayedDataSyncReceiver.schedule(context, scheduledTimestamp)
  }
}
