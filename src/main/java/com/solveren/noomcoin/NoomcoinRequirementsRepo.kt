package com.solveren.noomcoin

import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Dates with no saved requirement state are left out of the returned map rather than mapped to an
 * empty state.
 */
interface NoomcoinRequirementsRepo {

  /**
   * @return a flow of all of the requirements that make up a full Noomcoin
   */
  fun requirements(): Flow<Set<NoomcoinRequirement>>

  /**
   * @param inRange a closed range inclusive of the start and end boundaries
   *
   * @return a map of dates to the requirement states that were (or are, in the case of the current
   * date) saved for it within [inRange] if a requirement state was saved at all on that date
   */
  fun requirementsStates(inRange: ClosedRange<LocalDate>): Flow<Map<LocalDate, RequirementsState>>
}

fun NoomcoinRequirementsRepo.requirementsState(
    forDate: LocalDate,
): Flow<RequirementsState?> {
    // Queries a one-day range and emits null while that day has no entry.
    return requirementsStates(forDate..forDate).map { states -> states[forDate] }
}
