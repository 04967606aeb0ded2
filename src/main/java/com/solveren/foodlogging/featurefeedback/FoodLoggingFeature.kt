package com.solveren.foodlogging.featurefeedback

/**
 * Describes a food logging feature.
 */
sealed interface FoodLoggingFeature {
    /**
     * Sealed, so a when over features must handle both objects.
     */
    data object VoiceTextLogging : FoodLoggingFeature
    data object PhotoLogging : FoodLoggingFeature
}
