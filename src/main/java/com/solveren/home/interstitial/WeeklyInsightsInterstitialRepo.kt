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

class WeeklyInsightsInterstitialRepo @Inject constructor(
  private val clock: Clock,
  private val weeklyInsightsReportRepo: WeeklyInsightsReportRepo,
  private val programRepo: ProgramRepo,
  @WeeklyInsightsReportInterstitialPreferences
  private val preferences: DataStore<Preferences>,
) : InterstitialRepo {

  override fun get(): Observable<out Set<Interstitial>> {
    return rxSingle(Dispatchers.Unconfined) { weeklyInsightsReportRepo.status() }
      .flatMapObservable { status ->
        if (status is WeeklyInsightsStatus.Inactive && status.reason != InactiveReason.WeekStartedTooLate) {
          Observable.just(NO_INTERSTITIAL)
        } else {
          // Re-evaluated on every preferences change, so recording a view through interstitialSeen
          // hides the interstitial from current subscribers.
          preferences.data
            .map { prefs ->
              prefs[latestInterstitialSeenDate]?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
            }
            .map { lastSeenDate ->
              val today = clock.getDate()
              when {
                // A last-seen date of today or later hides it, even if the clock has moved
                // backwards.
                lastSeenDate != null && lastSeenDate >= today -> NO_INTERSTITIAL
                else -> {
                  // With no started program the start date is null, so no slot matches.
                  val startDate = latestStartedProgram(programRepo).first()?.startedOn?.toCurrentLocalDate()
                  // The teaser slot containing today, if any; shown only once per slot.
                  val slot = startDate?.let { startedOn ->
                    teaserSlots(startedOn).firstOrNull { today in it }
                  }
                  when {
                    slot == null -> NO_INTERSTITIAL
                    // A view on an earlier day of the same slot still counts as seen.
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
    preferences.edit { prefs ->
      prefs[latestInterstitialSeenDate] = localDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
      // A missing counter counts as 0, so the first view stores 1.
      prefs[timesInterstitialWasShown] = (prefs[timesInterstitialWasShown] ?: 0) + 1
    }
  }
}
