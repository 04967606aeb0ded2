package com.solveren.food

import kotlinx.coroutines.flow.Flow

/**
 * Wrapper for checking if the Adaptive Food Logging feature should be made available.
 */
interface AdaptiveFoodLoggingRepo {

    /**
     * Returns Flow indicating whether the adaptive food logging feature is enabled.
     */
    fun isAdaptiveFoodLoggingEnabled(): Flow<Boolean>
}
