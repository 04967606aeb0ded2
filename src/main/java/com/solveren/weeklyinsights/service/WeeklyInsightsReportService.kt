/*
 * Keeps, for each report week, whether its insights report was seen, as an int in a preferences
 * DataStore, and derives the current week's progress from the injected clock. reportStatus maps
 * the stored int to a status flow, and seenReport writes Seen, so an active flow for that week
 * then emits Seen.
 */
package com.solveren.weeklyinsights.service

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intKey
import com.solveren.system.Clock
import com.solveren.weeklyinsights.WeeklyInsightsPreferences
import com.solveren.weeklyinsights.model.InsightsReportWeek
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class WeeklyInsightsReportService @Inject constructor(
    @WeeklyInsightsPreferences private val insightsPrefs: DataStore<Preferences>,
    private val clock: Clock,
) {
    fun reportProgress(): WeeklyInsightsReportProgress {
        val today = clock.date.dayOfWeek
        return WeeklyInsightsReportProgress(currentDay = today)
    }

    fun reportStatus(insightsReportWeek: InsightsReportWeek): Flow<WeeklyInsightsReportStatus> =
        insightsPrefs.data
            .map { preferences ->
                when (val statusId = preferences[insightsReportWeek.toStatusPreferencesKey()]) {
                    null -> WeeklyInsightsReportStatus.NotSeen
                    WeeklyInsightsReportStatus.Seen.preferencesId -> WeeklyInsightsReportStatus.Seen
                    WeeklyInsightsReportStatus.NotSeen.preferencesId -> WeeklyInsightsReportStatus.NotSeen
                    else -> error("$statusId is not valid value for storing insights report status")
                }
            }

    suspend fun seenReport(insightsReportWeek: InsightsReportWeek) {
        insightsPrefs.edit { preferences ->
            preferences[insightsReportWeek.toStatusPreferencesKey()] =
                WeeklyInsightsReportStatus.Seen.preferencesId
        }
    }
}

/**
 * Each weekOrder gets its own key, for example order 3 uses WeeklyInsightsStatus-3.
 */
private fun InsightsReportWeek.toStatusPreferencesKey() =
    intKey(name = "WeeklyInsightsStatus-${weekOrder}")

/**
 * Seen stores 0 and NotSeen stores 1; changing these numbers would misread values already stored.
 */
private val WeeklyInsightsReportStatus.preferencesId: Int
    get() = when (this) {
        WeeklyInsightsReportStatus.Seen -> 0
        WeeklyInsightsReportStatus.NotSeen -> 1
    }
