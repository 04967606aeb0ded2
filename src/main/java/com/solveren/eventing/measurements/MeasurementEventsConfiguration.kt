/*
 * Declares two boolean switches read from Parameters: a named parameter for measurement event
 * logging, and a feature flag for posting to EDA and awaiting the result.
 */
package com.solveren.eventing.measurements

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.parameters.parameter

/**
 * This parameter is false unless a value is supplied for its key.
 */
val Parameters.isMeasurementEventLoggingEnabled by parameter(
    BooleanParameterKey("MEASUREMENTS_EVENTS_LOGGING_ENABLED", false)
)

val Parameters.isPostToEdaEnabled by featureFlag(FeatureFlagKeyProto.Value.POST_AND_AWAIT_RESULT_TO_EDA_ENABLED)
