/*
 * Decides whether the user may get a treat day for yesterday. For each unlock-state emission it
 * emits either false or a flag built from treat days, yesterday's noomcoin earnings, the balance
 * and the interstitials seen from yesterday to today.
 */
package com.solveren.treatday

import com.solveren.noomcoin.NoomcoinService
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.system.Clock
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.treatday.TreatDayInterstitialType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class RetroactiveTreatDayRepo @Inject constructor(
    private val clock: Clock,
    private val treatDayRepo: TreatDayRepo,
    private val userEventsRepo: UserEventsRepo,
    private val noomcoinService: NoomcoinService,
    private val onboardingRepo: OnboardingRepo
) {
    /**
     * transformLatest cancels the previous inner flow whenever the unlock state emits again, so
     * only the newest unlock value drives the result.
     */
    fun isEligibleForRetroactiveTreatDay(): Flow<Boolean> =
        treatDayRepo.featureUnlocked().transformLatest {
            // The clock is read only when the unlock state emits, so the yesterday-to-today window
            // does not move forward at midnight on its own.
            val today = clock.date
            val yesterday = today.minusDays(1L)

            // A null unlock, or suppression on today or yesterday, yields a single false without
            // subscribing to the other four sources.
            emitAll(
                if (it == null || onboardingRepo.shouldSuppressTreatDay(today) || onboardingRepo.shouldSuppressTreatDay(
                        yesterday
                    )
                ) {
                    flowOf(false)
                } else {
                    val yesterday = today.minusDays(1L)
                    // combine emits nothing until all four sources have emitted at least once,
                    // then recomputes whenever any of them changes.
                    combine(
                        treatDayRepo.treatDays(),
                        noomcoinService.hasEarnedAnyNoomcoinPart(yesterday),
                        treatDayRepo.treatDayBalance(),
                        userEventsRepo.events(TreatDayInterstitialSeen::class.java, yesterday..today)
                    ) { treatDays, hasEarnedANoomcoinPart, balance, treatDayInterstitialSeenEvents ->
                        val containsTreatDay = treatDays.contains(yesterday)
                        val hasBalance = balance >= 1
                        // Only a Retroactive-type interstitial blocks eligibility; interstitials
                        // of other types in the window are ignored.
                        val shownOverlay = treatDayInterstitialSeenEvents.any { it.interstitialType == TreatDayInterstitialType.Retroactive }

                        // feature must have been unlocked before today
                        it.date < today &&
                            // user has treat day balance
                            hasBalance &&
                            // no treat day yesterday
                            !containsTreatDay &&
                            // no noomcoin earned yesterday
                            !hasEarnedANoomcoinPart &&
                            // retroactive treat day overlay not shown yet
                            !shownOverlay
                    }
                }
            )
        }
}
