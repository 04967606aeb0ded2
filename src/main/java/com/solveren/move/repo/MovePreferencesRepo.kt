/*
 * Declares the storage contract for move-feature preferences. Each setting is read as a Flow and
 * written through a suspend setter, and two blocking extensions serve callers that are not in a
 * coroutine. The per-goal flags are keyed by a UUID plus a date or a week, and their Flows emit
 * Boolean? so an unset flag can differ from false. Recommendation visibility can be read for now
 * or for a given date, and it can be dismissed through a TemporalAdjuster, reset or set directly.
 */
package com.solveren.move.repo

import com.solveren.usertasks.ExerciseType
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjuster
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

interface MovePreferencesRepo {
    fun slidesCompleted(): Flow<Boolean>
    suspend fun setSlidesCompleted(completed: Boolean)

    fun inAppCardDismissed(): Flow<Boolean>
    suspend fun setInAppCardDismissed(dismissed: Boolean)

    fun inAppCardShownTime(): Flow<LocalDateTime?>
    suspend fun setInAppCardShownTime(dateTime: LocalDateTime)

    fun movementExercises(): Flow<List<ExerciseType>>
    suspend fun setMovementExercises(exercises: List<ExerciseType>)

    fun moveDetailsOpenedOnDates(): Flow<Set<LocalDate>>
    suspend fun setMoveDetailsOpenedOnDate(date: LocalDate)

    fun dailyGoalReachedLogged(id: UUID, date: LocalDate): Flow<Boolean?>
    suspend fun setDailyGoalReachedLogged(id: UUID, date: LocalDate, logged: Boolean)

    fun goalCompletedInterstitialShown(id: UUID): Flow<Boolean?>
    suspend fun setGoalCompletedInterstitialShown(id: UUID, shown: Boolean)

    fun weeklyGoalInterstitialShown(id: UUID, week: Int): Flow<Boolean?>
    suspend fun setWeeklyGoalInterstitialShown(id: UUID, week: Int, shown: Boolean)

    fun canShowRecommendation(): Flow<Boolean>
    fun canShowRecommendation(forDate: LocalDate): Flow<Boolean>
    suspend fun dismissRecommendation(adjuster: TemporalAdjuster, trigger: String)
    suspend fun resetShowRecommendation(trigger: String? = null)
    suspend fun setShowRecommendation(show: Boolean)
}

/**
 * runBlocking holds the calling thread until the first emission arrives. A flow that completes
 * empty, or that emits null, yields false.
 */
fun MovePreferencesRepo.getShowRecommendationBlocking(): Boolean {
    return runBlocking { canShowRecommendation().firstOrNull() ?: false }
}

/**
 * Holds the calling thread until the suspend write returns.
 */
fun MovePreferencesRepo.setShowRecommendationBlocking(show: Boolean) {
    runBlocking { setShowRecommendation(show) }
}
