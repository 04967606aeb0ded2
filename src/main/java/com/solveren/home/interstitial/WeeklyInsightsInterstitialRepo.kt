/*
 * Decides whether the weekly insights interstitial should appear, and records when it was shown.
 * get reads the report status once. An Inactive status with any reason other than
 * WeekStartedTooLate yields an empty set. Otherwise it follows the stored last-seen date and
 * re-evaluates whenever the preferences change. Each evaluation checks today against teaser
 * windows computed from the latest started program's start date. interstitialSeen writes the date
 * that get compares against, so calling it hides the interstitial for the rest of the current
 * window.
 */
package com.solveren.home.interstitial

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.home.WeeklyInsights
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.latestStartedProgram
import com.solveren.system.Clock
import com.solveren.util.time.toCurrentLocalDate
import com.solveren.weeklyinsights.repo.InactiveReason
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo
import com.solveren.weeklyinsights.repo.WeeklyInsightsStatus
import io.reactivex.Observable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.DayOfWeek

class WeeklyInsightsInterstitialRepo @Inject constructor(
  private val clock: Clock,
  private val weeklyInsightsReportRepo: WeeklyInsightsReportRepo,
  private val programRepo: ProgramRepo,
  @WeeklyInsightsReportInterstitialPreferences
  private val preferences: DataStore<Preferences>,
) : InterstitialRepo {

  /**
   * Status is fetched once per subscription and is not re-observed, so only preference changes
   * cause new emissions.
   */
  override fun get(): Observable<out Set<Interstitial>> {
    return rxSingle(Dispatchers.Unconfined) { weeklyInsightsReportRepo.status() }
      .flatMapObservable { status ->
        if (status is WeeklyInsightsStatus.Inactive && status.reason != InactiveReason.WeekStartedTooLate) {
          Observable.just(NO_INTERSTITIAL)
        } else {
          preferences.data
            .map { prefs ->
              prefs[latestInterstitialSeenDate]?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
            }
            .map { lastSeenDate ->
              val today = clock.date
              when {
                // A seen date of today or later suppresses the interstitial before any program
                // lookup, including a stored date that lies ahead of the clock.
                lastSeenDate != null && lastSeenDate >= today -> NO_INTERSTITIAL
                else -> {
                  // Takes only the first emission of the latest started program. A missing program
                  // or missing start date gives null, which leads to no slot.
                  val startDate = programRepo.latestStartedProgram().first()?.startedOn?.toCurrentLocalDate()
                  // The teaser slot containing today, if any; shown only once per slot.
                  val slot = startDate?.let { startedOn ->
                    teaserSlots(startedOn).firstOrNull { today in it }
                  }
                  when {
                    slot == null -> NO_INTERSTITIAL
                    // Example: a program starts Monday the 1st, so its slots are the 4th to 7th
                    // and the 12th to 14th. If it was seen on the 5th, then on the 6th it is
                    // suppressed. On the 12th it is shown again, because the 5th is outside that
                    // slot.
                    lastSeenDate != null && lastSeenDate in slot -> NO_INTERSTITIAL
                    else -> setOf(WeeklyInsights(today.dayOfWeek))
                  }
                }
              }
            }
            .asObservable(Dispatchers.IO)
        }
      }
  }

  suspend fun interstitialSeen(localDate: LocalDate) {
    // Both keys are written in one edit transaction, so readers of preferences.data see the date
    // and the count change together.
    preferences.edit { prefs ->
      prefs[latestInterstitialSeenDate] = localDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
      // A missing count is treated as 0, so the first call stores 1.
      prefs[timesInterstitialWasShown] = (prefs[timesInterstitialWasShown] ?: 0) + 1
    }
  }
}

internal val latestInterstitialSeenDate: Preferences.Key<String> =
    stringPreferencesKey("latestInterstitialSeenDate")
internal val timesInterstitialWasShown: Preferences.Key<Int> =
    intPreferencesKey("timesInterstitialWasShown")

/**
 * Shared empty result for every suppressed case.
 */
internal val NO_INTERSTITIAL = emptySet<Interstitial>()

internal fun teaserSlots(
    programStart: LocalDate,
): List<ClosedRange<LocalDate>> {
    // Offsets are days after the program start and both ends are inclusive. The when covers all
    // seven days, so no else branch is needed. Within each list the ranges are ascending and do
    // not overlap, so firstOrNull finds at most one slot containing today.
    return when (programStart.dayOfWeek) {
        DayOfWeek.MONDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(11, 13),
            )
        }
        DayOfWeek.TUESDAY -> {
            listOf(
                programStart.toRange(3, 5),
                programStart.toRange(7, 10),
                programStart.toRange(11, 12),
            )
        }
        DayOfWeek.WEDNESDAY -> {
            listOf(
                programStart.toRange(3, 4),
                programStart.toRange(7, 10),
                programStart.toRange(11, 11),
            )
        }
        DayOfWeek.THURSDAY -> {
            // A Thursday start has only two slots, and the first is the single day three days
            // after the start.
            listOf(
                programStart.toRange(3, 3),
                programStart.toRange(7, 10),
            )
        }
        DayOfWeek.FRIDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(7, 9),
                programStart.toRange(11, 16),
            )
        }
        DayOfWeek.SATURDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(7, 8),
                programStart.toRange(11, 15),
            )
        }
        DayOfWeek.SUNDAY -> {
            listOf(
                programStart.toRange(3, 6),
                programStart.toRange(7, 7),
                programStart.toRange(11, 14),
            )
        }
    }
}

// Date range from this date plus rangeStartDays to this date plus rangeEndDays, both inclusive.
private fun LocalDate.toRange(rangeStartDays: Long, rangeEndDays: Long): ClosedRange<LocalDate> {
    val slotStartDay = this.plusDays(rangeStartDays)
    val slotEndDay = this.plusDays(rangeEndDays)
    // Every caller passes a start offset no greater than its end offset, so each range contains at
    // least one date.
    return slotStartDay..slotEndDay
}
