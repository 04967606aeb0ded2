/*
 * Holds one finished pulse: its id, cycle number, total score and every response, with a
 * completion date that may be null.
 */
package com.solveren.pulse.model

import java.time.LocalDate

data class PulseResult(
    val id: PulseResultId,
    val completedDate: LocalDate?,
    val cycle: Int,
    val totalScore: Int,
    val responses: List<PulseResponse>
)
