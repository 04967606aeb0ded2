package com.solveren.highfives

import android.content.SharedPreferences
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.squareup.moshi.Moshi
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * This high five repo uses a single SharedPreference entry for storage. Every time a new entry is
 * added, it replaces the previous one.
 *
 * The entry contains a date value so this class can check whether the entry is for the desired
 * day or not.
 */
class ReceivedHighFivesRepoImpl @Inject constructor(
    @HighFivesPreferences private val preferences: SharedPreferences,
    private val moshi: Moshi,
) : ReceivedHighFivesRepo {

  override fun highFives(forDate: LocalDate): Flow<ReceivedHighFives?> {
    return callbackFlow<String?> {
      // Re-emits the stored value whenever the high fives entry changes
      val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == preferenceKey) {
          trySend(preferences.getString(preferenceKey, null))
        }
      }
      // The current entry is sent first, so collectors get a value before any change happens.
      trySend(preferences.getString(preferenceKey, null))
      preferences.registerOnSharedPreferenceChangeListener(listener)
      // callbackFlow requires awaitClose; it keeps the flow open until cancelled and then removes
      // the listener.
      awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .map { json ->
          json?.let {
            val record: ReceivedHighFivesRecord? = moshi
                .adapter<ReceivedHighFivesRecord>(typeOf<ReceivedHighFivesRecord>().toMoshiType())
                .fromJson(json)
            // A stored JSON that decodes to null throws IllegalStateException and fails the flow.
            checkNotNull(record)

            // Only one entry is kept, so a record for any other day reads as no high fives.
            if (record.forDate == forDate) {
              ReceivedHighFives(record.highFiveCount, record.foodLabel)
            } else {
              null
            }
          }
        }
  }

  override fun setHighFives(forDate: LocalDate, highFives: ReceivedHighFives) {
    val record = ReceivedHighFivesRecord(
        highFiveCount = highFives.highFiveCount,
        foodLabel = highFives.foodLabel,
        forDate = forDate,
    )

    // Replaces whatever entry was stored, including one for another date.
    val json = moshi.toJson(record)
    preferences.edit()
        .putString(preferenceKey, json)
        .apply()
  }

  companion object {
    const val preferenceKey = "foodLoggingHighFives"
  }
}
