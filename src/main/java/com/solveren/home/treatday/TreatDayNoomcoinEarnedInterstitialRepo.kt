/*
 * Decides whether a "coins earned on treat day" interstitial should be shown, and records when it
 * has been seen. get() watches whether the treat-day feature is available. While it is, get()
 * combines requirements, today's reward progress, career stats and the treat-day coin events not
 * yet shown into a one-item set, or an empty set. markInterstitialShown() saves a seen event, and
 * that event's time becomes the cutoff for which coin events still count as pending.
 */
package com.solveren.home.treatday

import com.solveren.home.TreatDayNoomcoinEarned
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.noomcoin.NoomcoinRequirementsRepo
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.NoomcoinService
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.system.Clock
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.isFeatureAvailable
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.treatday.TreatDayInterstitialType
import com.solveren.util.time.LocalDates
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable

class TreatDayNoomcoinEarnedInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val noomcoinLevelsProvider: NoomcoinLevelsProvider,
    private val noomcoinService: NoomcoinService,
    private val rewardsService: NoomcoinRewardsService,
    private val treatDayRepo: TreatDayRepo,
    private val userEventsRepo: UserEventsRepo,
    private val requirementsRepo: NoomcoinRequirementsRepo
) : InterstitialRepo {

    /**
     * Merges two event streams. Each re-emission of either stream recomputes the pending list. The
     * date range end is read from clock.date once, when the flow is built.
     */
    private fun treatDayNoomcoinEarnedUserEventsToBeDisplayed(): Flow<List<NoomcoinEarned>> {
        // Keeps only NoomcoinEarned events awarded for treat-day usage, so other coin awards never
        // trigger this interstitial.
        val noomcoinUserEventsFlow = userEventsRepo
            .events(NoomcoinEarned::class.java, LocalDates.distantPast..clock.date)
            .map { allEvents -> allEvents.filter { it.awardType == AwardType.TreatDayUsage } }

        // Only seen events of the NoomcoinEarned interstitial type are kept, so seeing other
        // treat-day interstitials does not reset the cutoff.
        val treatDayInterstitialSeenFlow = userEventsRepo
            .events(TreatDayInterstitialSeen::class.java, LocalDates.distantPast..clock.date)
            .map { allEvents -> allEvents.filter { it.interstitialType == TreatDayInterstitialType.NoomcoinEarned } }

        // Keep only the events earned after the interstitial was last seen
        return combine(noomcoinUserEventsFlow, treatDayInterstitialSeenFlow) { userEvents, seenInterstitials ->
            when {
                // The cutoff is the final element of the seen list, and the comparison is strict.
                // With a seen event at 10:00 and coin events at 09:00, 10:00 and 11:00, only the
                // 11:00 event remains.
                seenInterstitials.isEmpty() -> userEvents
                else -> userEvents.filter { it.time > seenInterstitials.last().time }
            }
        }
    }

    override fun get(): Observable<out Set<Interstitial>> {
        // transformLatest cancels the inner combine whenever availability changes, so a stale
        // branch never keeps emitting.
        return treatDayRepo.isFeatureAvailable().transformLatest { isFeatureAvailable ->
            if (isFeatureAvailable) {
                emitAll(
                    combine(
                        requirementsRepo.requirements(),
                        rewardsService.todaysRewardProgressFlow(),
                        treatDayNoomcoinEarnedUserEventsToBeDisplayed(),
                        noomcoinService.careerStats()
                    ) { requirements, rewardsProgress, treatDayEarnedEvents, stats ->
                        when {
                            // amountOfCoinsEarned is the number of pending events, not a sum of
                            // any amount field. Three pending events give 3.
                            treatDayEarnedEvents.isNotEmpty() -> {
                                // Levels are fetched again on every combined emission.
                                val levels = noomcoinLevelsProvider.levels()
                                setOf(
                                    TreatDayNoomcoinEarned(
                                        amountOfCoinsEarned = treatDayEarnedEvents.count(),
                                        totalCoinsEarned = stats.totalCoinsEarned,
                                        rewardProgress = rewardsProgress,
                                        levelProgress = levels.levelUpDialogProgress(
                                            hasEarnedWholeCoin = true,
                                            totalCoinCount = stats.totalCoinsEarned,
                                            lastEarnedCoinCount = stats.lastCoinEarnedAmount
                                        ),
                                        requirements = requirements
                                    )
                                )
                            }
                            else -> emptySet<Interstitial>()
                        }
                    }
                )
            } else {
                // When the feature is unavailable, a single empty set is emitted and nothing else
                // is subscribed.
                emitAll(flowOf(emptySet<Interstitial>()))
            }
        }
            .asObservable(Dispatchers.IO)
    }

    /**
     * Saves a seen event stamped with the current zoned time, which moves the cutoff used in the
     * filter above.
     */
    suspend fun markInterstitialShown() {
        userEventsRepo.save(
            listOf(
                TreatDayInterstitialSeen(
                    clock.zonedDateTime,
                    TreatDayInterstitialType.NoomcoinEarned,
                )
            )
        )
    }
}
