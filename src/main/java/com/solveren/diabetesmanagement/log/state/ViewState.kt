/*
 * Holds what the glucose logging form shows; every field has a default, so ViewState() builds an
 * empty starting state.
 */
package com.solveren.diabetesmanagement.log.state

import com.solveren.res.domain.StringValue

data class ViewState(
    val bloodGlucose: Long? = null,
    val showBloodGlucoseInputError: Boolean = false,
    val timeOfTheReading: String? = null,
    val selectedContext: StringValue? = null,
    val isLoggingPossible: Boolean = false,
    val bottomState: ContextPickerBottomViewState? = null,
    val timePickerState: TimePickerViewState? = null,
)
