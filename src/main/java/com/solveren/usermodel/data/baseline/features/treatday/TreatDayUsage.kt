package com.solveren.usermodel.data.baseline.features.treatday

import java.time.Instant
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Decoding builds dateRange as startDate..endDate exactly as stored. The two dates are not
 * reordered or validated.
 */
data class TreatDayUsage(
    /**
     * Dates range for this usage
     */
    val dateRange: ClosedRange<LocalDate>,

    /**
     * Creation date of this usage
     */
    val creationDate: Instant,

    /**
     * @see [State]
     */
    val states: Map<LocalDate, State>
)
