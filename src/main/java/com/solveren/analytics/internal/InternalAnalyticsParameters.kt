/*
 * Declares boolean parameter keys with their defaults and exposes the Singular flag as a delegated
 * property on Parameters.
 */
package com.solveren.analytics.internal

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

val useNoomAnalyticsForLifecycleEvents = BooleanParameterKey(
    name = "useNoomAnalyticsForLifecycleEvents",
    defaultValue = true,
)

val SingularEnabled = BooleanParameterKey(
    name = "SINGULAR_INTEGRATION_ENABLED",
    defaultValue = false,
)

val Parameters.isSingularEnabled: Boolean by parameter(SingularEnabled)
