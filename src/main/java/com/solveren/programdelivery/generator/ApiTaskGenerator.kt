package com.solveren.programdelivery.generator

import com.solveren.programdelivery.generator.result.ApiTaskGenerationResult
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Each outcome arrives as an ApiTaskGenerationResult, so a failure can come as an Error item on
 * the flow.
 */
interface ApiTaskGenerator {
    /**
     * Generates tasks for the given date.
     * @return A flow representing the result of the task generation.
     */
    fun generate(forDate: LocalDate): Flow<ApiTaskGenerationResult>
}
