/*
 * Holds protein totals per date; a null amount marks a day without meal data.
 */
package com.solveren.macros.trends

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate

public data class ProteinTrendsData(
    val data: List<ProteinEntry>,
) {
    public data class ProteinEntry(
        val date: LocalDate,
        val protein: Measurement<Mass>?,
    )
}
