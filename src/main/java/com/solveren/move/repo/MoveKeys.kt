/*
 * Defines the DataStore Preferences keys for the move feature. Fixed keys hold single flags and
 * values. The three functions build per-goal boolean keys by putting a UUID into the key name,
 * together with a date or a week number where one is given.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.time.LocalDate
import java.util.UUID

object MoveKeys {
    val inAppCardShownDate = stringPreferencesKey("inAppCardShownDate")
    val inAppCardDismissed = booleanPreferencesKey("inAppCardDismissed")
    val slidesCompleted = booleanPreferencesKey("slidesCompleted")
    val movementExercises = stringPreferencesKey("movementExercises")
    val moveDetailsOpenedOnDates = stringSetPreferencesKey("moveDetailsOpenedOnDates")
    val dismissRecommendationsUntil = stringPreferencesKey("dismissRecommendationsUntil")
    val isShowRecommendation = booleanPreferencesKey("isShowRecommendation")

    /**
     * The key text comes from UUID.toString and LocalDate.toString (ISO yyyy-MM-dd), so a stored
     * flag is found again only with the same id and date.
     */
    fun dailyGoalReached(id: UUID, date: LocalDate) = booleanPreferencesKey("dailyGoalReached-$id-$date")

    fun goalCompletedSeenKey(id: UUID) = booleanPreferencesKey("goalCompleted-$id")

    /**
     * The week number goes into the key as given, with no year, so the same id and week number
     * always resolve to one key.
     */
    fun weekGoalReachedSeenKey(id: UUID, week: Int) = booleanPreferencesKey("weeklyGoalReached-$id-$week")
}
