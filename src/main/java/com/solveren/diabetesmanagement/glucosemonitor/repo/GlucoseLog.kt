/*
 * Records a single glucose concentration reading at an exact date and time, with a meal context
 * that may be null.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import java.time.LocalDateTime

data class GlucoseLog(
        val measurementValue: Measurement<ConcentrationMass>,
        val timeOfMeasurement: LocalDateTime,
        val mealContext: ContextItem?
)
