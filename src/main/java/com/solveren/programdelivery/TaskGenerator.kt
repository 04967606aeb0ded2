/*
 * Declares a generator that reports whether auto-generation is enabled and streams results for a
 * given date.
 */
package com.solveren.programdelivery

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface TaskGenerator {
    suspend fun isAutoGenerationEnabled(): Boolean
    fun generate(forDate: LocalDate): Flow<GenerationResult>
}
