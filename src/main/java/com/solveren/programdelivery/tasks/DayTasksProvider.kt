/*
 * Contract for turning an API generation result into a GenerationResult, suspending while it
 * works.
 */
package com.solveren.programdelivery.tasks

import com.solveren.programdelivery.GenerationResult
import com.solveren.programdelivery.generator.result.ApiTaskGenerationResult

interface DayTasksProvider {
    suspend fun enrichApiResult(initialResult: ApiTaskGenerationResult): GenerationResult
}
