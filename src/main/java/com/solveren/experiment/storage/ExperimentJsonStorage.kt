/*
 * Keeps one experiment JSON payload in a preferences DataStore, along with an optional cache
 * identifier and the epoch day it was saved. experimentData rebuilds a StoredExperiment with its
 * age in days, and upToDateExperimentJson keeps only the JSON of an up-to-date entry. Saving
 * completes the assignment gate, and so does collecting an up-to-date entry. The blocking variants
 * wrap the suspend calls in runBlocking.
 */
package com.solveren.experiment.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.solveren.experiment.assignment.ExperimentAssignmentGate
import com.solveren.system.Clock
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

@Singleton
class ExperimentJsonStorage @Inject constructor(
  private val clock: Clock,
  @ExperimentPreferences private val dataStore: DataStore<Preferences>,
  private val experimentGate: ExperimentAssignmentGate
) {
  companion object {
    internal val EXPERIMENT_KEY = stringPreferencesKey("EXPERIMENTS_PAYLOAD_CACHE")
    private val EXPERIMENT_CACHE_ID_KEY = stringPreferencesKey("EXPERIMENTS_CACHE_ID")
    internal val EXPERIMENT_LAST_LOADED_TIME = longPreferencesKey("EXPERIMENT_LAST_LOADED_TIME")
  }

  /**
   * Emits null whenever no payload is stored, whatever the other keys hold. Age is the number of
   * whole days since the saved epoch day: saved on day 19000 and read on day 19003 gives 3. Age is
   * null when no load time is stored.
   */
  val experimentData: Flow<StoredExperiment?> = dataStore.data
    .map { preferences ->
      preferences[EXPERIMENT_KEY]?.let { json ->
        StoredExperiment(
          json = json,
          identifier = preferences[EXPERIMENT_CACHE_ID_KEY],
          ageInDays = preferences[EXPERIMENT_LAST_LOADED_TIME]?.let { lastLoadDay ->
            clock.date.toEpochDay() - lastLoadDay
          }
        )
      }
    }
    // An up-to-date stored payload releases the assignment gate
    .onEach {
      // This check runs only while the flow is being collected.
      if (it?.isUpToDate() == true) {
        experimentGate.complete()
      }
    }

  val upToDateExperimentJson: Flow<String?> = experimentData.map { experiment ->
    experiment?.takeIf { it.isUpToDate() }?.json
  }

  /**
   * A null json removes all three keys. After the edit finishes, both branches complete the gate.
   */
  suspend fun saveJson(json: String?, identifiedBy: String? = null) {
    dataStore.edit { preferences ->
      if (json == null) {
        clearJson(preferences)
      } else {
        saveJson(preferences, json, clock.date, identifiedBy)
      }
    }

    experimentGate.complete()
  }

  private fun saveJson(
    preferences: MutablePreferences,
    json: String,
    fetchedDate: LocalDate,
    identifiedBy: String?
  ) {
    preferences[EXPERIMENT_KEY] = json

    // update info
    preferences[EXPERIMENT_LAST_LOADED_TIME] = fetchedDate.toEpochDay()
    // A null identifier leaves any earlier identifier in place.
    if (identifiedBy != null) {
      preferences[EXPERIMENT_CACHE_ID_KEY] = identifiedBy
    }
  }

  private fun clearJson(preferences: MutablePreferences) {
    preferences.remove(EXPERIMENT_KEY)
    preferences.remove(EXPERIMENT_CACHE_ID_KEY)
    preferences.remove(EXPERIMENT_LAST_LOADED_TIME)
  }

  suspend fun clear() {
    // Removes only the payload and leaves the identifier and load time. experimentData still emits
    // null because no payload remains.
    dataStore.edit { preferences ->
      preferences.remove(EXPERIMENT_KEY)
    }
  }

  fun clearBlocking() = runBlocking {
    clear()
  }

  fun getCurrentExperimentJsonBlocking(): String? = runBlocking {
    // Blocks the calling thread until DataStore yields its first emission.
    upToDateExperimentJson.firstOrNull()
  }

  /**
   * Removes the last loaded time, so the stored experiments no longer count as up to date.
   */
  suspend fun markAsOutdated() {
    dataStore.edit { preferences ->
      preferences.remove(EXPERIMENT_LAST_LOADED_TIME)
    }
  }
}
