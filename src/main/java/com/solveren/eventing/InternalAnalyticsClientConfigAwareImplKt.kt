/*
 * Reads the internal analytics mobile config from Parameters as a JSON parameter and exposes its
 * isEnabled flag as the EDA switch used by the analytics client.
 */
package com.solveren.eventing

import com.solveren.contracts.android.noom_configuration.mobile_analytics.InternalAnalyticsMobileConfigProto
import com.solveren.parameters.JsonParameterWithDefaultKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

/**
 * This is the default value given to the parameter; with it the flag reads true.
 */
private val defaultInternalAnalyticsMobileConfig = InternalAnalyticsMobileConfigProto(isEnabled = true)

private val Parameters.internalAnalyticsConfig by parameter(
    JsonParameterWithDefaultKey(
        name = "internalAnalyticsMobileConfig",
        payloadType = InternalAnalyticsMobileConfigProto::class.java,
        defaultValue = defaultInternalAnalyticsMobileConfig,
    )
)

/**
 * Each call reads the delegated parameter property and returns its isEnabled field.
 */
internal fun Parameters.isEdaEnabled(): Boolean =
    internalAnalyticsConfig.isEnabled
