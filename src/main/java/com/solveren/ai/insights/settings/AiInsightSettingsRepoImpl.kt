/*
 * Keeps each AI insight's enabled flag in one preference store and the date a muted insight
 * becomes active again in another. Muting and saving write to these stores, and settings()
 * combines both into one state per insight type, judged against the clock.
 */
package com.solveren.ai.insights.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.ai.insights.AiInsightSettingsActiveDatesDataStore
import com.solveren.ai.insights.AiInsightSettingsDataStore
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AiInsightSettingsRepoImpl @Inject constructor(
    @AiInsightSettingsDataStore
    private val isEnabledDataSource: DataStore<Preferences>,
    @AiInsightSettingsActiveDatesDataStore
    private val activeDatesDataSource: DataStore<Preferences>,
    private val clock: Clock,
    private val params: Parameters,
) : AiInsightSettingsRepo {

  override suspend fun muteUntilTomorrow(setting: InsightType) {
    // Stores tomorrow's date as ISO text. If muted on day D, settings() reports Muted(D+1) through
    // D and Enabled from D+1.
    activeDatesDataSource.edit { prefs ->
      prefs[setting.nextActiveDateKey()] = clock.date.plusDays(1).toString()
    }
  }

  override suspend fun saveSetting(setting: InsightType, isEnabled: Boolean) {
    isEnabledDataSource.edit { prefs ->
      prefs[setting.isEnabledKey()] = isEnabled
    }
    // Any explicit save also clears a pending mute, so the new choice takes effect at once.
    activeDatesDataSource.edit { prefs ->
      val nextActiveKey = setting.nextActiveDateKey()
      if (prefs.contains(nextActiveKey))
        prefs.remove(nextActiveKey)
    }
  }

  override fun settings(): Flow<Map<InsightType, SettingState>> {
    return isEnabledDataSource.data.combine(activeDatesDataSource.data) { isEnabledPrefs, activeDatesPrefs ->
      InsightType.entries.associateWith { insight ->
        val isAvailable = insight.isAvailable(params)
        if (!isAvailable) {
          SettingState.Unavailable
        } else {
          val isEnabled = isEnabledPrefs[insight.isEnabledKey()] ?: insight.defaultValue
          // An absent date becomes LocalDate.MIN, so an insight that was never muted counts as
          // enabled.
          val activeDate = activeDatesPrefs.readLocalDate(insight.nextActiveDateKey()) ?: LocalDate.MIN
          when {
            !isEnabled -> SettingState.Disabled
            clock.date >= activeDate -> SettingState.Enabled
            else -> SettingState.Muted(activeDate)
          }
        }
      }
    }
  }
}
