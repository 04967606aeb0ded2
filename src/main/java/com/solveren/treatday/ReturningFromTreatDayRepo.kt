/*
 * Reports, as a flow, whether the user is coming back from a treat day. It combines feature
 * availability with the scheduled treat-day dates from TreatDayRepo.
 */
package com.solveren.treatday

import com.solveren.system.Clock
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ReturningFromTreatDayRepo @Inject constructor(
  private val clock: Clock,
  val treatDayRepo: TreatDayRepo
) {
  // Emits true when the feature is available and a scheduled treat day lies before today.
  fun hasReturnedFromTreatDay(): Flow<Boolean> {
    // This is read once per call, so a long-lived collector keeps comparing against the day the
    // flow was built.
    val lastReset = clock.date
    // transformLatest drops the previous inner flow whenever availability changes, so turning
    // unavailable stops the date check at once.
    return treatDayRepo.isFeatureAvailable().transformLatest { isAvailable ->
      emitAll(
        when {
          !isAvailable -> flowOf(false)
          else -> {
            // The comparison is strict, so a treat day scheduled for the captured date itself does
            // not count.
            treatDayRepo.scheduledTreatDays().map { dates -> dates.any { it < lastReset } }
          }
        }
      )
    }
  }
}
