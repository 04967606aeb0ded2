/*
 * Builds the set of move interstitials for home: goal finished, weekly goal reached and daily
 * progress. get() follows the move status for the clock's date. While the status is active it
 * combines three per-date flows into one set without nulls; otherwise it emits NO_INTERSTITIAL.
 * The goal and weekly flows hide their interstitial once the matching shown flag in
 * movePreferencesRepo is true, and the markSeen overloads set those flags. The daily progress flow
 * reacts only to later changes in the day's move time, and it is reset to null by
 * dailyProgressInterstitialShown through a shared flow.
 */
package com.solveren.home.interstitial

import com.solveren.home.WeeklyMoveGoalReached
import com.solveren.interstitials.Interstitial
import com.solveren.move.model.MoveState
import com.solveren.usertasks.ExerciseDayTask
import java.time.LocalDate
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.solveren.home.MoveDailyProgress
import com.solveren.home.MoveGoalFinished
import com.solveren.interstitials.InterstitialRepo
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveStatus
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import com.solveren.move.utils.isCompleted
import com.solveren.system.Clock
import com.solveren.util.inWholeWeeks
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable


/**
 * Sums every recording's duration per day of weeklyExercises, keyed by date, so a day with tasks
 * but no recordings maps to zero minutes.
 */
private fun MoveState.Move.moveDurationPerDay(): Map<LocalDate, Duration> {
    return weeklyExercises.mapValues { (_, exerciseTasks) ->
        exerciseTasks.map { it.recording }.flatten().fold(0.toDuration(DurationUnit.MINUTES)) { totalDuration, record ->
            totalDuration + record.duration
        }
    }
}

/**
 * Returns an event only when the number of days whose total meets the lower daily target is at
 * least target.value, else null. Example: totals of 30, 10 and 45 minutes with a 20-minute lower
 * target and a target of 2 give two qualifying days, so the event has 85 active minutes.
 */
internal fun MoveState.Move.toWeeklyGoalReached(): WeeklyMoveGoalReached? {
    val dailyDurations = moveDurationPerDay().values
    return dailyDurations
        .filter { it >= goal.dailyActivityDurationGoal.lowerTarget }
        .takeIf { it.size >= target.value }
        ?.let {
            WeeklyMoveGoalReached(
                id = goal.id,
                week = week,
                // Total minutes over every day of the week, not only the days that reached the goal
                activeMinutes = dailyDurations
                    .fold(0.toDuration(DurationUnit.MINUTES)) { totalDuration, duration -> totalDuration + duration }
                    .inWholeMinutes
                    .toInt(),
                activitiesCompleted = weeklyExercises.values.flatten().flatMap { it.recording }.size
            )
        }
}

@Singleton
class MoveInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val moveRepo: MoveRepo,
    private val movePreferencesRepo: MovePreferencesRepo,
) : InterstitialRepo, MoveDailyProgressInterstitialRepo {

    /**
     * Has no replay or buffer, so an emit suspends until active collectors take it and is dropped
     * when no get() subscriber is collecting.
     */
    private val dailyProgressShownFlow = MutableSharedFlow<Unit>()

    /**
     * transformLatest cancels the previous inner combined flow on each distinct status, so only
     * the newest status drives the output.
     */
    override fun get(): Observable<Set<Interstitial>> {
        return moveRepo.moveStatus(clock.date)
            .distinctUntilChanged()
            .transformLatest { status ->
                when (status) {
                    is MoveStatus.Active -> {
                        // Read again on each new status, so this date can differ from the one
                        // passed to moveStatus if the status changes after the day rolls over.
                        val today = clock.date
                        // combine emits only after all three flows have produced a value, which is
                        // why the daily progress flow starts with null.
                        emitAll(
                            combine(
                                goalCompletedInterstitial(today),
                                weeklyGoalReachedInterstitial(today),
                                dailyProgressInterstitial(today),
                            ) { goalCompleted, weeklyGoalReached, dailyProgress ->
                                setOfNotNull(goalCompleted, weeklyGoalReached, dailyProgress)
                            }
                        )
                    }

                    // Inactive and Ineligible give a single NO_INTERSTITIAL emission until the
                    // status changes again.
                    MoveStatus.Inactive,
                    MoveStatus.Ineligible,
                    -> {
                        emit(NO_INTERSTITIAL)
                    }
                }
            }
            .asObservable(Dispatchers.IO)
    }

    /**
     * Emits null for a missing or incomplete goal, and for a completed goal it follows the goal's
     * shown flag, so markSeen turns the output back to null.
     */
    private fun goalCompletedInterstitial(date: LocalDate): Flow<MoveGoalFinished?> {
        return moveRepo.goalForDate(date).transformLatest { goal ->
            when {
                goal == null -> {
                    emit(null)
                }

                !goal.isCompleted(date) -> {
                    emit(null)
                }

                else -> {
                    emitAll(
                        movePreferencesRepo.goalCompletedInterstitialShown(goal.id.value).map { shown ->
                            if (shown == true) {
                                // Only an explicit true hides it, so a stored false or a null flag
                                // lets MoveGoalFinished through.
                                null
                            } else {
                                // The goal length is given in whole weeks, taken from the Timed
                                // goal duration.
                                MoveGoalFinished(
                                    goal.id,
                                    (goal.duration as MoveGoal.GoalDuration.Timed)
                                        .duration.inWholeWeeks.toInt(),
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * For a Move state, pairs the shown flag keyed by goal id and week with toWeeklyGoalReached,
     * which can still be null if too few days met the target; any other state gives null.
     */
    private fun weeklyGoalReachedInterstitial(date: LocalDate): Flow<WeeklyMoveGoalReached?> {
        return moveRepo.moveState(date).transformLatest { state ->
            when (state) {
                is MoveState.Move -> {
                    emitAll(
                        movePreferencesRepo.weeklyGoalInterstitialShown(state.goal.id.value, state.week.value)
                            .map { shown ->
                                if (shown == true) null else state.toWeeklyGoalReached()
                            }
                    )
                }

                else -> {
                    emit(null)
                }
            }
        }
    }

    /**
     * Merges later changes in the date's move time with a null reset that follows each shown
     * signal.
     */
    private fun dailyProgressInterstitial(date: LocalDate): Flow<MoveDailyProgress?> {

        // NoGoal and null states emit nothing, so the last duration stays in place. Example: 0
        // minutes at subscription is dropped, then 15 minutes gives MoveDailyProgress of 15
        // minutes, and a later 0 gives null.
        val interstitialAfterDailyMove = moveRepo.moveState(date)
            .transformLatest { state ->
                when (state) {
                    is MoveState.Move -> {
                        // Get duration for the date, or have it be 0 if null
                        emit(state.moveDurationPerDay()[date] ?: 0.minutes)
                    }
                    is MoveState.NoGoal, null -> Unit
                }
            }
            .distinctUntilChanged()
            // Drop the state that is present when we come in
            .drop(1)
            .map { dailyMove ->
                if (dailyMove.inWholeMinutes <= 0) null else MoveDailyProgress(dailyMove)
            }

        // Sends back null once the interstitial has been shown
        val interstitialAfterManualLog = dailyProgressShownFlow.map { null }

        // Start with no interstitial on every subscription
        return merge(
            interstitialAfterDailyMove,
            interstitialAfterManualLog,
        ).onStart { emit(null) }
    }

    /**
     * Stores the shown flag for this goal id and week, which makes weeklyGoalReachedInterstitial
     * emit null for that week.
     */
    suspend fun markSeen(weeklyMoveGoalReached: WeeklyMoveGoalReached) {
        movePreferencesRepo.setWeeklyGoalInterstitialShown(
            id = weeklyMoveGoalReached.id.value,
            week = weeklyMoveGoalReached.week.value,
            shown = true,
        )
    }

    /**
     * Stores the completed shown flag for this goal id, which makes goalCompletedInterstitial emit
     * null for that goal.
     */
    suspend fun markSeen(moveGoalFinished: MoveGoalFinished) {
        movePreferencesRepo.setGoalCompletedInterstitialShown(
            id = moveGoalFinished.id.value,
            shown = true,
        )
    }

    /**
     * Suspends until active get() collectors receive the signal, and each of them then replaces
     * its daily progress entry with null.
     */
    override suspend fun dailyProgressInterstitialShown() {
        dailyProgressShownFlow.emit(Unit)
    }
}
