/*
 * Stores the out-of-range alert switch in a preferences DataStore under one boolean key. Writes go
 * through edit, and the read flow is derived from the DataStore's data, so every collector sees
 * each saved toggle.
 */
package com.solveren.diabetesmanagement.alert.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.solveren.di.DiabetesManagementPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DiabetesAlertSettingsRepositoryImpl @Inject constructor(
  @DiabetesManagementPreferences private val preferences: DataStore<Preferences>,
) : DiabetesAlertSettingsRepository {

  // Alerts count as on while the preference has never been set.
  override val areOutOfRangeAlertsOn: Flow<Boolean> by lazy {
    // lazy builds this chain only once, so all callers share it. distinctUntilChanged drops
    // repeats caused by changes to other keys in the same store.
    preferences.data
      .map { it[areOutOfRangeAlertsOnKey] ?: true }
      .distinctUntilChanged()
  }

  override suspend fun toggleAlertsVisibility(areAlertsVisible: Boolean) {
    // Suspends until the write is saved; for example, passing false makes areOutOfRangeAlertsOn
    // emit false.
    preferences.edit { it[areOutOfRangeAlertsOnKey] = areAlertsVisible }
  }

  private companion object {
    /**
     * Changing this key name would stop reading saved choices, and every user would fall back to
     * on.
     */
    private val areOutOfRangeAlertsOnKey = booleanPreferencesKey("BloodGlucosePreferences#out_of_range_alerts_enabled")
  }
}
