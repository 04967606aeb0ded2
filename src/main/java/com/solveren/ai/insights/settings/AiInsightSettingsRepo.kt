/*
 * Reads per-type insight setting states as a flow and writes enable or mute changes per type.
 */
package com.solveren.ai.insights.settings

import kotlinx.coroutines.flow.Flow

interface AiInsightSettingsRepo {
    fun settings(): Flow<Map<InsightType, SettingState>>

    suspend fun saveSetting(setting: InsightType, isEnabled: Boolean)
    suspend fun muteUntilTomorrow(setting: InsightType)
}
