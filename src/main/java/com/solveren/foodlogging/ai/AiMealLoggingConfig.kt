/*
 * Groups the AI meal-logging settings. The only group present is the photo settings.
 */
package com.solveren.foodlogging.ai

data class AiMealLoggingConfig(
    val photoMealLoggingConfig: PhotoMealLoggingConfig,
)
