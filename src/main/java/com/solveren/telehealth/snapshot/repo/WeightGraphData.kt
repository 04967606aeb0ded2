/*
 * Holds measurements and annotations plotted over closed date and value ranges.
 */
package com.solveren.telehealth.snapshot.repo

import java.time.LocalDate

data class WeightGraphData(
    val measurements: List<WeightMeasurement>,
    val annotations: List<Annotation>,
    val xAxis: ClosedRange<LocalDate>,
    val yAxis: ClosedRange<Double>,
)
