/*
 * Stores one interaction date per item as a single JSON record in SharedPreferences and answers
 * whether an item was interacted with on the clock's current date. Each read parses the whole
 * record and each write rewrites it. Because only the date is compared, a flag lapses by itself
 * once the date changes, without any cleanup.
 */
package com.solveren.articles

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.di.TrackedHomeItemToolsPreferences
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.system.Clock
import com.squareup.moshi.Moshi
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.typeOf

class DailyArticleInteractionPreferencesImpl @Inject constructor(
    private val clock: Clock,
    @TrackedHomeItemToolsPreferences
    private val preferences: SharedPreferences,
    private val moshi: Moshi,
) : DailyArticleInteractionPreferences {

    private fun getInteractions(): Map<String, LocalDate> {
        val recordJson = preferences.getString(PREF_KEY_TRACKED_ARTICLES, null)
            ?: return emptyMap()

        val adapter = moshi.adapter<TrackedRecurringOutcomesRecord>(typeOf<TrackedRecurringOutcomesRecord>().toMoshiType())
        val record = adapter.fromJson(recordJson)!!

        return record.trackedDates ?: emptyMap()
    }

    /**
     * A missing entry or one from an earlier date both give false.
     */
    override fun hasInteracted(item: String): Boolean {
        return getInteractions()[item]?. let { interactionDate ->
            interactionDate == clock.date
        } ?: false
    }

    override fun setInteracted(item: String, hasInteracted: Boolean) {
        val existingInteractions = getInteractions()

        // Replaces or removes this item's previous date and keeps the entries of other items.
        val updatedInteractions = if (hasInteracted) existingInteractions + (item to clock.date) else existingInteractions - item
        val updatedRecord = TrackedRecurringOutcomesRecord(
            updatedInteractions
        )
        val recordJson = moshi.toJson(updatedRecord)

        // Without commit = true this edit calls apply, so the disk write is asynchronous, but the
        // next read in the process already sees the new record.
        preferences.edit {
            putString(PREF_KEY_TRACKED_ARTICLES, recordJson)
        }
    }

    companion object {
        private const val PREF_KEY_TRACKED_ARTICLES = "TrackedArticlesPreference"
    }

}
