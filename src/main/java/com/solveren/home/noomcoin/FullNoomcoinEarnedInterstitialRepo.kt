/*
 * Decides whether to show the full-Noomcoin-earned interstitial by combining the earnings and seen
 * events for the clock's date. It checks allow-listed award types to see whether the latest
 * earning is newer than the latest seen record. markInterstitialShown saves a seen record stamped
 * with the clock's current time, so that earning no longer qualifies.
 */
package com.solveren.home.noomcoin

import com.solveren.home.FullNoomcoinEarned
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.system.Clock
import com.solveren.userevents.FullNoomcoinEarnedInterstitialSeen
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.util.time.ZonedDateTimes
import io.reactivex.Observable
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asObservable

class FullNoomcoinEarnedInterstitialRepo @Inject constructor(
  private val clock: Clock,
  private val userEventsRepo: UserEventsRepo,
) : InterstitialRepo {

  /**
   * Only award types listed here are checked, in list order, and earnings of other types never
   * produce an interstitial.
   */
  private val awardTypesAllowList = listOf(AwardType.MedicationTracker)

  override fun get(): Observable<out Set<Interstitial>> {
    // Inside with(clock), date is resolved against the clock, so each query covers that single
    // date.
    val interstitialEarningsFlow: Flow<List<NoomcoinEarned>> = with(clock) {
      userEventsRepo.events(NoomcoinEarned::class.java, date..date)
    }

    val interstitialSeenFlow: Flow<List<FullNoomcoinEarnedInterstitialSeen>> = with(clock) {
      userEventsRepo.events(FullNoomcoinEarnedInterstitialSeen::class.java, date..date)
    }

    // combine recomputes the set whenever either flow emits, using the latest list from each.
    return interstitialEarningsFlow.combine(interstitialSeenFlow) { earnings, seenEvents ->
      for (allowedType in awardTypesAllowList) {
        // Get latest seen time for current AwardType
        val seenTimeFromEvents: ZonedDateTime? =
          seenEvents
            .filter { event -> event.awardType == allowedType }
            .map { event -> event.time }
            .maxOrNull()

        // With no seen event, distantPast makes any earning count as unseen.
        val seenTime: ZonedDateTime = seenTimeFromEvents ?: ZonedDateTimes.distantPast

        // Get latest earning for current AwardType
        val earningFromRepo: NoomcoinEarned? = earnings
          .filter { earnedEvent -> earnedEvent.awardType == allowedType }
          .maxByOrNull { earnedEvent -> earnedEvent.time }

        // An earning at 10:00 with a last seen time of 09:00 shows the interstitial, but a seen
        // time of 10:00 does not, because the comparison is strict.
        val shouldShowInterstitial = earningFromRepo != null && earningFromRepo.time > seenTime
        if (shouldShowInterstitial) {
          // Returns on the first qualifying type, so the set never holds more than one entry.
          return@combine setOf(FullNoomcoinEarned(earningFromRepo.awardType))
        }
      }

      emptySet()
    }.asObservable(Dispatchers.IO)
  }

  suspend fun markInterstitialShown(awardType: AwardType) {
    userEventsRepo.save(
      listOf(
        FullNoomcoinEarnedInterstitialSeen(
          time = clock.zonedDateTime,
          awardType = awardType,
        ),
      ),
    )
  }
}
