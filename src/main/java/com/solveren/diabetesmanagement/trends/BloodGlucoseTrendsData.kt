/*
 * Pairs a weekly percentage with per-date percentages, any of which may be null.
 */
package com.solveren.diabetesmanagement.trends

import java.time.LocalDate

data class BloodGlucoseTrendsData(
    val weekPercentage: Int,
    val data: List<DatedBloodGlucose>
) {
    data class DatedBloodGlucose(
        val date: LocalDate,
        val glucosePercentage: Int?,
    )
}
