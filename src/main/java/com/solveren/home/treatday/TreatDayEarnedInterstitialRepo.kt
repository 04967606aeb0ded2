/*
 * Supplies the "treat day earned" interstitial and records when it was shown. get follows the
 * feature-unlock state; while unlocked and not suppressed by onboarding, it combines the treat day
 * balance, credit-earned events and credit-earned seen events up to today into either an empty set
 * or one TreatDayEarned. markAsShown saves the kind of seen event that get filters for.
 */
package com.solveren.home.treatday

import com.solveren.home.TreatDayEarned
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.system.Clock
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.blu.TreatDayEarnedInterstitialCreator
import com.solveren.treatday.treatDayBalance
import com.solveren.userevents.TreatDayCreditEarned
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.userevents.treatday.TreatDayInterstitialType
import com.solveren.util.time.LocalDates
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable

class TreatDayEarnedInterstitialRepo @Inject constructor(
  private val clock: Clock,
  private val interstitialCreator: TreatDayEarnedInterstitialCreator,
  private val treatDayRepo: TreatDayRepo,
  private val userEventsRepo: UserEventsRepo,
  private val onboardingRepo: OnboardingRepo
) : InterstitialRepo {

  /**
   * transformLatest cancels the running combine whenever the unlock state emits again, so only the
   * newest state drives output, which is exposed as an Rx Observable on Dispatchers.IO.
   */
  override fun get(): Observable<out Set<Interstitial>> =
    treatDayRepo.featureUnlocked()
      .transformLatest { featureUnlocked ->
        if (featureUnlocked != null && !onboardingRepo.shouldSuppressTreatDay(clock.date)) {
          emitAll(
            combine(
              treatDayRepo.treatDayBalance(),
              userEventsRepo.events(TreatDayCreditEarned::class.java, LocalDates.distantPast..clock.date),
              userEventsRepo.events(TreatDayInterstitialSeen::class.java, LocalDates.distantPast..clock.date)
                .map { it.filter { interstitialSeen -> interstitialSeen.interstitialType == TreatDayInterstitialType.CreditEarned } }
            ) { treatDays, creditEarnedEvents, interstitialEvents ->
              // Don't show the Treat day was earned interstitial when the Treat day was earned at
              // the same time as unlocking the feature.
              if ((creditEarnedEvents.size == 1 && creditEarnedEvents.first().time.toLocalDate() == featureUnlocked.date) ||
                !interstitialCreator.shouldShowTreatDayEarned(creditEarnedEvents, interstitialEvents)
              ) {
                // For example, one credit event dated on the unlock date gives an empty set
                // whatever the creator says; with two credits, only the creator decides.
                emptySet()
              } else {
                setOf(TreatDayEarned(treatDays))
              }
            }
          )
        } else {
          // A null unlock state or onboarding suppression emits one empty set, so subscribers
          // still receive a value.
          emitAll(flowOf(emptySet()))
        }
      }
      .asObservable(Dispatchers.IO)

  suspend fun markAsShown() {
    // Stamped with the clock's current zoned time.
    userEventsRepo.save(TreatDayInterstitialSeen(clock.zonedDateTime, TreatDayInterstitialType.CreditEarned))
  }
}
