/*
 * Wraps a closed range of program days, so both ends count as inside.
 */
package com.solveren.program.experiment

import com.solveren.program.ProgramDay
import kotlin.ranges.ClosedRange

public data class CsatConfig(
    val dayRange: ClosedRange<ProgramDay>,
)
