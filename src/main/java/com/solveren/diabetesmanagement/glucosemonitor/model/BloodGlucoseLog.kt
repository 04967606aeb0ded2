/*
 * Holds one glucose reading with its unique id, value with unit, zoned time, and optional meal
 * context.
 */
package com.solveren.diabetesmanagement.glucosemonitor.model

import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement

import java.time.ZonedDateTime
import java.util.UUID

data class BloodGlucoseLog(
    val id: UUID,
    val measurement: Measurement<ConcentrationMass>,
    val measurementTime: ZonedDateTime,
    val measurementContext: ContextItem?,
)
