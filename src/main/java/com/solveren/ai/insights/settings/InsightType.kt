/*
 * Lists the kinds of insight. Each has a default enabled flag and a Parameters check for
 * availability, and its preference keys come from the constant's name.
 */
package com.solveren.ai.insights.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.solveren.parameters.Parameters

enum class InsightType(
  val defaultValue: Boolean,
  val isAvailable: (Parameters) -> Boolean,
) {
  MealInsight(true, { it.hasAiMealInsights });

  fun isEnabledKey(): Preferences.Key<Boolean> = booleanPreferencesKey(name)
  /**
   * Uses the same name as isEnabledKey, "MealInsight", differing only in value type.
   */
  fun nextActiveDateKey(): Preferences.Key<String> = stringPreferencesKey(name)
}
