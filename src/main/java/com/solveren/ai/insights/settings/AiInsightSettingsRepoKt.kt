/*
 * Holds the meal-insight availability flag and helpers that keep preference dates as ISO-8601
 * text.
 */
package com.solveren.ai.insights.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import java.time.LocalDate

/**
 * Whether AI meal insights are available, controlled by a feature flag.
 */
val Parameters.hasAiMealInsights: Boolean by featureFlag(FeatureFlagKeyProto.Value.HAS_AI_MEAL_INSIGHTS)

/**
 * Returns null when the key is absent. Stored text that is not a valid ISO date makes
 * LocalDate.parse throw.
 */
internal fun Preferences.readLocalDate(key: Preferences.Key<String>): LocalDate? =
  get(key)?.let(LocalDate::parse)

private fun MutablePreferences.set(key: Preferences.Key<String>, value: LocalDate) =
  set(key, value.toString())
