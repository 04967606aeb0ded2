/*
 * Declares the suspending source of the AI meal-logging config.
 */
package com.solveren.foodlogging.ai

interface AiConfigRepo {
    suspend fun getConfig(): AiMealLoggingConfig
}
