/*
 * Immutable snapshot of one glucose reading being logged; only the reading time is required, and
 * every other field starts as null, false or None.
 */
package com.solveren.diabetesmanagement.log

import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import java.time.ZonedDateTime

/**
 * Being a data class, changes are made through `copy()`, which keeps every unnamed field.
 */
data class State(
    val timeOfReading: ZonedDateTime,
    val bloodGlucose: Measurement<ConcentrationMass>? = null,
    val showBloodGlucoseInputError: Boolean = false,
    val selectedContext: ContextItem? = null,
    val navigation: NavigationAction = NavigationAction.None,
    val bottomState: ContextPickerBottomSheetState? = null,
    val timePickerState: TimePickerState? = null
)
