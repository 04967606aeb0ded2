package com.solveren.repository.curriculum

import arrow.core.toOption
import com.solveren.goal.Goal
import com.solveren.goal.ProgramAwareGoalService
import com.solveren.goal.activeGoalState
import com.solveren.home.ReadingStreak as HomeReadingStreak
import com.solveren.home.readingstreaks.ReadingStreak
import com.solveren.home.readingstreaks.ReadingStreaksService
import com.solveren.home.readingstreaks.ongoingStreak
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.programDateRange
import com.solveren.program.programStartDate
import com.solveren.readingstreaks.StreakLength
import com.solveren.system.Clock
import com.solveren.userevents.ReadingGoalInterstitialDisplayed
import com.solveren.userevents.ReadingStreak as ReadingStreakEvent
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.util.arrow.component1
import io.reactivex.Observable
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable

class ReadingStreaksInterstitialRepo @Inject constructor(
        private val userEventsRepo: UserEventsRepo,
        private val goalService: ProgramAwareGoalService,
        private val readingStreaksService: ReadingStreaksService,
        private val programRepo: ProgramRepo,
        private val clock: Clock,
        private val programConfigRepo: ProgramConfigRepo
) : InterstitialRepo {

    /**
     * Returns today only when the streak's end date is today. A streak that ended yesterday yields
     * null, which means no interstitial.
     */
    private fun endDateIfToday(ongoingStreak: ReadingStreak.Ongoing): LocalDate? {
        val today = clock.date
        return if (today == ongoingStreak.streakEndDate) {
            today
        } else {
            null
        }
    }

    // Reading goal progress within the program's date range, combined with the ongoing streak.
    private fun interstitial(): Observable<Set<HomeReadingStreak>> =
            programRepo.programStartDate().programDateRange(clock.date)
                    .transformLatest { range ->
                        if (range != null) {
                            // A new date range cancels collection of the previous range's goal
                            // state, so progress always belongs to the latest range.
                            emitAll(
                                    goalService.activeGoalState(Goal.Reading::class, range)
                                            .map { goalState -> goalState?.progress }
                            )
                        } else {
                            // Null is emitted rather than nothing so that later stages replace a
                            // stale streak with an empty set.
                            emit(null)
                        }
                    }
                    .transformLatest { progress ->
                        if (progress != null) {
                            emitAll(
                                    readingStreaksService.ongoingStreak().transformLatest { ongoingStreak ->
                                        if (ongoingStreak != null) {
                                            emitAll(
                                                    ongoingStreakInterstitial(
                                                            readingSoFar = progress,
                                                            streak = ongoingStreak
                                                    )
                                            )
                                        } else {
                                            emit(null)
                                        }
                                    }
                            )
                        } else {
                            emit(null)
                        }
                    }
                    .mapLatest { streak -> setOfNotNull(streak) }
                    .asObservable(Dispatchers.IO)

    // Emits a streak only when it ends today and its interstitial hasn't been displayed yet.
    private fun ongoingStreakInterstitial(
            readingSoFar: Duration,
            streak: ReadingStreak.Ongoing
    ): Flow<HomeReadingStreak?> {
        // The clock is read once, when this flow is built. The today check is redone only when an
        // upstream stage re-emits, not when the day rolls over.
        val isDisplayed = flowOf(endDateIfToday(streak))
                .transformLatest { endDateToday ->
                    if (endDateToday != null) {
                        emitAll(userEventsRepo.isAlreadyDisplayed(endDateToday))
                    } else {
                        emit(null)
                    }
                }

        // displayed is null when the streak doesn't end today. Only an explicit false produces a
        // streak; true or null both emit null.
        return isDisplayed.transform { displayed ->
            if (displayed != null && !displayed) {
                emit(
                        HomeReadingStreak(
                                streak.streakEndDate,
                                streak.length,
                                readingSoFar
                        )
                )
            } else {
                emit(null)
            }
        }
    }

    override fun get(): Observable<out Set<Interstitial>> =
            programConfigRepo.readingConfig
                    .map { config -> config.toOption() }
                    .asObservable(Dispatchers.IO)
                    .switchMap { (maybeConfig) ->
                        if (maybeConfig?.readingGoal?.streak?.isInterstitialSupported == true) {
                            interstitial()
                        } else {
                            Observable.just(emptySet())
                        }
                    }

    suspend fun markGoalInterstitialShown() {
        userEventsRepo.save(
                ReadingGoalInterstitialDisplayed(
                        clock.zonedDateTime
                )
        )
    }

    suspend fun markStreakInterstitialShown(streakLength: StreakLength) {
        userEventsRepo.save(
                ReadingStreakEvent.OngoingInterstitialDisplayed(
                        clock.zonedDateTime,
                        streakLength
                )
        )
    }
}
