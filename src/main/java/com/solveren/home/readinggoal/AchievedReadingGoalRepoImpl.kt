/*
 * Stores one date per feature as an ISO local date string in the injected SharedPreferences, and
 * exposes flows that report whether the stored date equals a given date. Each query flow sends the
 * current answer when collection starts. It then sends again whenever its own key changes, through
 * a listener that stays registered until the collector cancels. The mark methods write the date,
 * which triggers those listeners. Because each key holds only one date, marking a newer date makes
 * queries for earlier dates return false.
 */
package com.solveren.home.readinggoal

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.di.AchievedReadingGoalPreferences
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each key holds a single last date, so a new write replaces the previous one.
 */
private const val PREF_KEY_ANIMATION_LAST_SEEN_DATE = "animation_last_seen_date"
private const val PREF_KEY_EXTRA_CREDIT_LAST_REQUESTED_DATE = "extra_credit_last_requested_date"

class AchievedReadingGoalRepoImpl @Inject constructor(
    @AchievedReadingGoalPreferences private val prefs: SharedPreferences
) : AchievedReadingGoalRepo {

    /**
     * A missing value gives false, and so does a stored date one day before forDate. Only an exact
     * match gives true.
     */
    override fun hasSeenAnimation(forDate: LocalDate): Flow<Boolean> = callbackFlow {
        // Re-emits whenever the stored date changes
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == PREF_KEY_ANIMATION_LAST_SEEN_DATE) {
                // This runs on the preference callback, where trySend does not suspend; if the
                // value cannot be buffered, it is dropped.
                trySend(
                    prefs.getString(PREF_KEY_ANIMATION_LAST_SEEN_DATE, null)?.let { lastSeenDateString ->
                        LocalDate.parse(
                            lastSeenDateString,
                            DateTimeFormatter.ISO_LOCAL_DATE
                        ) == forDate
                    } == true
                )
            }
        }
        // This sends the current answer so collectors get a value before any change happens.
        trySend(
            prefs.getString(PREF_KEY_ANIMATION_LAST_SEEN_DATE, null)?.let { lastSeenDateString ->
                LocalDate.parse(
                    lastSeenDateString,
                    DateTimeFormatter.ISO_LOCAL_DATE
                ) == forDate
            } == true
        )
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The flow stays open until cancellation, then unregisters so the listener no longer
        // reacts to writes.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    override suspend fun markAnimationAsSeen(forDate: LocalDate) {
        // The core-ktx edit block applies asynchronously by default, and collectors see the result
        // through the listener.
        prefs.edit {
            putString(
                PREF_KEY_ANIMATION_LAST_SEEN_DATE,
                forDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            )
        }
    }

    /**
     * This works like hasSeenAnimation, but watches and compares the extra credit key instead.
     */
    override fun hasRequestedExtraCredit(forDate: LocalDate): Flow<Boolean> = callbackFlow {
        // Re-emits whenever the stored date changes
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == PREF_KEY_EXTRA_CREDIT_LAST_REQUESTED_DATE) {
                trySend(
                    prefs.getString(PREF_KEY_EXTRA_CREDIT_LAST_REQUESTED_DATE, null)?.let { lastRequestedDateString ->
                        LocalDate.parse(
                            lastRequestedDateString,
                            DateTimeFormatter.ISO_LOCAL_DATE
                        ) == forDate
                    } == true
                )
            }
        }
        trySend(
            prefs.getString(PREF_KEY_EXTRA_CREDIT_LAST_REQUESTED_DATE, null)?.let { lastRequestedDateString ->
                LocalDate.parse(
                    lastRequestedDateString,
                    DateTimeFormatter.ISO_LOCAL_DATE
                ) == forDate
            } == true
        )
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    override suspend fun requestExtraCredit(forDate: LocalDate) {
        prefs.edit {
            putString(
                PREF_KEY_EXTRA_CREDIT_LAST_REQUESTED_DATE,
                forDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            )
        }
    }
}
