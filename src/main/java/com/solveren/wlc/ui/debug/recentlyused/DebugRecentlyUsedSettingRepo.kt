/*
 * Stores a short list of Int ids as a JSON string in the debug DataStore. Both public calls block
 * the calling thread while DataStore runs, and both decode through the same Moshi set adapter.
 */
package com.solveren.wlc.ui.debug.recentlyused

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.solveren.di.DebugPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DebugRecentlyUsedSettingRepo @Inject constructor(
  @DebugPreferences
  private val preferences: DataStore<Preferences>,
  moshi: Moshi,
) {
  private companion object {
    private val RECENTLY_USED_KEY = stringPreferencesKey("recently_used_items")
    private const val MAX_ITEMS = 3
  }

  private val setAdapter: JsonAdapter<Set<Int>> =
    moshi.adapter(Types.newParameterizedType(Set::class.java, Int::class.javaObjectType))

  /**
   * A missing key or JSON that fails to parse gives an empty set, so the next add overwrites a
   * corrupt value.
   */
  private fun getRecentlyUsedSet(serialized: String?): Set<Int> =
    serialized?.let { runCatching { setAdapter.fromJson(it) }.getOrNull() }
      ?: emptySet()

  // Newest entry goes first; the stored set keeps at most MAX_ITEMS entries.
  fun addRecentlyUsed(titleResId: Int): Preferences {
    return runBlocking {
      preferences.edit { prefs ->
        val currentSet = getRecentlyUsedSet(prefs[RECENTLY_USED_KEY])
        // Set plus keeps insertion order and drops duplicates: from {5,7,9}, adding 7 gives
        // {7,5,9} and adding 1 gives {1,5,7}.
        val newSet = (setOf(titleResId) + currentSet).take(MAX_ITEMS).toSet()
        prefs[RECENTLY_USED_KEY] = setAdapter.toJson(newSet)
      }
    }
  }

  /**
   * Reads one snapshot of the stored set and does not observe later writes.
   */
  fun getRecentlyUsed(): Set<Int> {
    return runBlocking {
      preferences.data
        .map { prefs -> getRecentlyUsedSet(prefs[RECENTLY_USED_KEY]) }
        .first()
    }
  }
}
