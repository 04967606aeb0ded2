/*
 * Holds a glucose concentration value keyed to a calendar date, carrying no time of day.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import java.time.LocalDate

data class GlucoseAggregatedLog(
        val measurementValue: Measurement<ConcentrationMass>,
        val timeOfMeasurement: LocalDate
)
