package com.solveren.home.readinggoal

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Each flag belongs to one date: setting it for one [forDate] says nothing about any other date.
 */
interface AchievedReadingGoalRepo {
    /**
     * Emits whether the animation for the achieved reading goal for [forDate] has been seen.
     */
    fun hasSeenAnimation(forDate: LocalDate): Flow<Boolean>

    /**
     * Marks the achieved reading goal animation for [forDate] as seen.
     */
    suspend fun markAnimationAsSeen(forDate: LocalDate)

    /**
     * Emits whether the extra credit articles have been requested for [forDate].
     */
    fun hasRequestedExtraCredit(forDate: LocalDate): Flow<Boolean>

    /**
     * Marks the extra credit articles as requested for [forDate].
     */
    suspend fun requestExtraCredit(forDate: LocalDate)
}
