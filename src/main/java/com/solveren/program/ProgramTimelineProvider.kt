/*
 * Supplies a flow of date ranges covering the program timeline.
 */
package com.solveren.program

import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface ProgramTimelineProvider {
    fun programTimelineFlow(): Flow<ClosedRange<LocalDate>>
}
