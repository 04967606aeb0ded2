package com.solveren.ai.insights.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.solveren.parameters.Parameters

enum class InsightType(
  val defaultValue: Boolean,
  val isAvailable: (Parameters) -> Boolean,
) {
  MealInsight(true, { it.hasAiMealInsights });

  /**
   * The key name is the constant's name, so renaming a constant orphans values already stored.
   */
  fun isEnabledKey(): Preferences.Key<Boolean> = PreferencesKeys.booleanKey(name)
  fun nextActiveDateKey(): Preferences.Key<String> = PreferencesKeys.stringKey(name)
}
