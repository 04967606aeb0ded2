/*
 * Builds the set of Noomcoin interstitials by merging four coroutine flows: requirement status,
 * the weekly tracker for the selected program date, today's reward progress, and the levels
 * feature flag paired with an experiment variant. get bridges the merged flow to an RxJava
 * Observable and emits at most one Noomcoin item per update. markInterstitialShown separately
 * saves a user event once an interstitial has been displayed.
 */
package com.solveren.home.noomcoin

import com.solveren.home.Noomcoin
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.noomcoin.NoomcoinExperiment
import com.solveren.noomcoin.NoomcoinParameters
import com.solveren.noomcoin.NoomcoinRelatedFeatures
import com.solveren.noomcoin.NoomcoinRequirementStatus
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.NoomcoinService
import com.solveren.noomcoin.earnedNoomcoinForProgramDay
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.noomcoin.toEventRequirement
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDateProvider
import com.solveren.treatday.NoomcoinLevelsRepo
import com.solveren.userevents.NoomcoinInterstitialDisplayed
import com.solveren.userevents.UserEventsRepo

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.asObservable

class NoomcoinInterstitialRepo @Inject constructor(
    private val noomcoinLevelsProvider: NoomcoinLevelsProvider,
    private val noomcoinLevelsRepo: NoomcoinLevelsRepo,
    private val noomcoinService: NoomcoinService,
    private val parameters: Parameters,
    private val programDateProvider: ProgramDateProvider,
    private val rewardsService: NoomcoinRewardsService,
    private val userEventsRepo: UserEventsRepo
) : InterstitialRepo {

    /**
     * mapLatest re-reads the experiment variant from parameters on every enabled-flag emission,
     * cancelling any unfinished transform when a newer flag arrives.
     */
    private fun noomcoinRelatedFeatures(): Flow<NoomcoinRelatedFeatures> {
        return noomcoinLevelsRepo
            .isFeatureEnabled()
            .mapLatest { enabled ->
                NoomcoinRelatedFeatures(
                    enabled,
                    parameters.toNoomcoinExperiment()
                )
            }
    }

    /**
     * The compound-goal and repeating-goal flags both select UserPickedRewards; only when neither
     * is set does the user fall into Baseline.
     */
    private fun Parameters.toNoomcoinExperiment() = when {
        get(NoomcoinParameters.isNoomcoinUserRewardsCompoundGoal) -> NoomcoinExperiment.UserPickedRewards
        get(NoomcoinParameters.isNoomcoinUserRewardsRepeatingGoal) -> NoomcoinExperiment.UserPickedRewards
        else -> NoomcoinExperiment.Baseline
    }

    override fun get(): Observable<Set<Interstitial>> {
        // The selected date is passed once to noomcoinWeeklyTracker when get is called, so later
        // date changes take effect only on a new get call.
        return if (parameters.get(NoomcoinParameters.isNoomcoin)) {
            // combine emits nothing until each of the four flows has produced a value, then
            // recomputes with the latest values on any emission; the lambda's tracker argument is
            // the requirement status, and a null status yields an empty set.
            combine(
                noomcoinService.noomcoinRequirementStatus(),
                noomcoinService.noomcoinWeeklyTracker(programDateProvider.selectedDate),
                rewardsService.todaysRewardProgressFlow(),
                noomcoinRelatedFeatures(),
            ) { tracker, weeklyTracker, todaysProgress, relatedFeatures ->
                setOfNotNull(
                    tracker?.let {
                        // Levels are fetched on each emission, so the level-up progress is always
                        // computed against the current level list.
                        val levels = noomcoinLevelsProvider.levels()
                        Noomcoin(
                            relatedFeatures,
                            tracker,
                            weeklyTracker,
                            todaysProgress,
                            levels,
                            levels.levelUpDialogProgress(
                                weeklyTracker.earnedNoomcoinForProgramDay(),
                                weeklyTracker.stats.totalCoinsEarned,
                                weeklyTracker.stats.lastCoinEarnedAmount
                            )
                        )
                    }

                )
            }.asObservable(Dispatchers.IO)
        } else {
            // With the isNoomcoin parameter off, no flows are subscribed and a single empty set is
            // emitted.
            Observable.just(emptySet())
        }
    }

    suspend fun markInterstitialShown(status: NoomcoinRequirementStatus) {
        // Met requirements are mapped to event requirements and collected into a set, so
        // duplicates collapse; the event is stamped with the selected zoned date-time.
        userEventsRepo.save(listOf(
            NoomcoinInterstitialDisplayed(
            programDateProvider.selectedZonedDateTime,
            status.metRequirements.map { it.toEventRequirement() }.toSet(),
            status.isFullCoinEarned
        )))
    }
}
