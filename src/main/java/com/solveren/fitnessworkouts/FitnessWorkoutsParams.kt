/*
 * Exposes remote parameters as Parameters extensions. Two are boolean flags keyed by feature-flag
 * proto names, and tests can set them. The third is a workout library config read from JSON.
 */
package com.solveren.fitnessworkouts

import androidx.annotation.VisibleForTesting
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.WorkoutLibraryConfigProto
import com.solveren.fitnessworkouts.data.WorkoutLibraryConfig
import com.solveren.fitnessworkouts.data.toDomain
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

val FEATURE_ENABLED_KEY = BooleanParameterKey(requireNotNull(FeatureFlagKeyProto.Value.FITON_INTEGRATION_ELIGIBLE.name))

/**
 * Only tests may call the setter. Reads and writes go through the parameter delegate under
 * FEATURE_ENABLED_KEY.
 */
@set:VisibleForTesting
var Parameters.fitnessWorkoutsEnabled: Boolean by parameter(FEATURE_ENABLED_KEY)

val ZUMBA_ENABLED_KEY = BooleanParameterKey(requireNotNull(FeatureFlagKeyProto.Value.ZUMBA_INTEGRATION_ELIGIBLE.name))

@set:VisibleForTesting
var Parameters.zumbaEnabled: Boolean by parameter(ZUMBA_ENABLED_KEY)

/**
 * Private, so other code can reach the config only through the getter below, which maps it to the
 * domain type.
 */
private val WORKOUT_CONFIG_KEY = JsonParameterKey(
  "workoutLibraryConfig",
  WorkoutLibraryConfigProto::class.java
)

val Parameters.workoutLibraryConfig: WorkoutLibraryConfig?
  // Maps the stored proto, if any, to its domain model
  get() = this[WORKOUT_CONFIG_KEY]?.toDomain()
