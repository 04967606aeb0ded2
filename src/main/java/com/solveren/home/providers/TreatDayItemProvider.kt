/*
 * Emits a list holding the ActiveTreatDay item when a treat day is active for the requested date,
 * or an empty list otherwise. Activity is only checked for the clock's current date, and only
 * while the repo reports the feature available.
 */
package com.solveren.home.providers

import com.solveren.analytics.StallMonitor
import com.solveren.analytics.monitor
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.home.viewstate.HomeItemViewState.ActiveTreatDay
import com.solveren.system.Clock
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.isFeatureAvailable
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class TreatDayItemProvider @Inject constructor(
  private val clock: Clock,
  private val stallMonitor: StallMonitor,
  private val treatDayRepo: TreatDayRepo,
) : HomeItemProvider<ActiveTreatDay> {

  /**
   * For any date other than the clock's today, the result is a single false and the repo is never
   * queried.
   */
  private fun isTreatDayActive(date: LocalDate): Flow<Boolean> {
    val today = clock.date

    // A treat day can only be active for today
    if (date != today) return flowOf(false)

    // flatMapLatest cancels the earlier inner flow whenever availability changes, so switching the
    // feature off replaces the live active-state flow with false.
    return treatDayRepo.isFeatureAvailable().flatMapLatest { isAvailable ->
      if (!isAvailable) return@flatMapLatest flowOf(false)
      return@flatMapLatest treatDayRepo.isTreatDayActive(today)
    }
  }

  private fun <T : Any> Flow<T>.withStallMonitor(stage: String) = monitor(stallMonitor, stage)

  override fun homeItems(forDate: LocalDate): Flow<List<ActiveTreatDay>> {
    // takeIf yields ActiveTreatDay only when isActive is true, so listOfNotNull gives a
    // one-element list or an empty one.
    return isTreatDayActive(forDate)
        .withStallMonitor("IsTreatDayActive")
        .map { isActive ->
          listOfNotNull(
              ActiveTreatDay.takeIf { isActive }
          )
        }
        .withStallMonitor("ActiveFeatures")
  }
}
