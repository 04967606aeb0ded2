package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun NoomcoinRequirementsRepo.requirementsState(
    forDate: LocalDate,
): Flow<RequirementsState?> {
    // Queries a one-day range and emits null while that day has no entry.
    return requirementsStates(forDate..forDate).map { states -> states[forDate] }
}
