package com.solveren.move.repo

import androidx.datastore.preferences.core.PreferencesKeys
import java.time.LocalDate
import java.util.UUID

/**
 * These key names are the stored preference names. Renaming one leaves earlier values unread under
 * the old name.
 */
object MoveKeys {
    val inAppCardShownDate = PreferencesKeys.stringKey("inAppCardShownDate")
    val inAppCardDismissed = PreferencesKeys.booleanKey("inAppCardDismissed")
    val slidesCompleted = PreferencesKeys.booleanKey("slidesCompleted")
    val movementExercises = PreferencesKeys.stringKey("movementExercises")
    val moveDetailsOpenedOnDates = PreferencesKeys.stringSetKey("moveDetailsOpenedOnDates")
    val dismissRecommendationsUntil = PreferencesKeys.stringKey("dismissRecommendationsUntil")
    val isShowRecommendation = PreferencesKeys.booleanKey("isShowRecommendation")

    /**
     * Each goal id and LocalDate gets its own flag, with the date written in ISO yyyy-MM-dd form.
     * Changing this format leaves flags saved under the old keys unread.
     */
    fun dailyGoalReached(id: UUID, date: LocalDate) = PreferencesKeys.booleanKey("dailyGoalReached-$id-$date")

    fun goalCompletedSeenKey(id: UUID) = PreferencesKeys.booleanKey("goalCompleted-$id")

    /**
     * The week number is part of the key, so each week of a goal keeps its own seen flag.
     */
    fun weekGoalReachedSeenKey(id: UUID, week: Int) = PreferencesKeys.booleanKey("weeklyGoalReached-$id-$week")
}
