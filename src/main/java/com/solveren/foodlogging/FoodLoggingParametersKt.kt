/*
 * Reads the food logging flags from Parameters. The AI logging UI check is true when either photo
 * or voice/text logging is on.
 */
@file:JvmName("FoodLoggingParametersKt")

package com.solveren.foodlogging

import com.solveren.parameters.Parameters

public fun Parameters.isAiFoodLoggingUiEnabled(): Boolean =
    isPhotoLoggingEnabled() || isVoiceTextLoggingEnabled()

public fun Parameters.isPhotoLoggingEnabled(): Boolean = get(FoodLoggingParameters.photoLoggingEnabled)

public fun Parameters.isVoiceTextLoggingEnabled(): Boolean = get(FoodLoggingParameters.smartFoodLogging)
