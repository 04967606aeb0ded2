/*
 * Declares macro parameter keys that all default to false. The Parameters extension proteinTrends
 * reads a feature flag, and hasMacroMonitoring reads the private MACRO_MONITORING_ENABLED key.
 */
package com.solveren.macros

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val macroTracking = BooleanParameterKey("macroTracking", false)

val carbsAndFatsTracking = BooleanParameterKey(
  "carbsAndFatsTracking", false
)

private val macroFeatureFlag = BooleanParameterKey(
  "MACRO_MONITORING_ENABLED", false
)

val Parameters.proteinTrends: Boolean by featureFlag(FeatureFlagKeyProto.Value.PROTEIN_CHART_IN_PROGRESS)

fun Parameters.hasMacroMonitoring(): Boolean = get(macroFeatureFlag)
