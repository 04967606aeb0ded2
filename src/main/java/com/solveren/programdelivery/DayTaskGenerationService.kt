package com.solveren.programdelivery

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

/**
 * generate returns no result, so outcomes for that date are read via observe.
 */
interface DayTaskGenerationService {

  /**
   * Requests day task generation for [forDate].
   */
  fun generate(
    forDate: LocalDate,
  )

  /**
   * Returns a [Flow] of generation results for [forDate].
   */
  fun observe(
    forDate: LocalDate,
  ): Flow<GenerationResult>
}
