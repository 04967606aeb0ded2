/*
 * Lists the events that a measurement logging screen can handle: loading context options, editing
 * the measurement, context and time, then logging and navigation.
 */
package com.solveren.diabetesmanagement.log

import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem

sealed interface Action {
    data object Load : Action
    data class Loaded(
        val mealOptions: List<ContextItem>,
        val otherOptions: List<ContextItem>,
    ) : Action
    data object LogButtonClicked : Action
    data object CloseButtonClicked : Action
    data object OpenContextPicker : Action
    /**
     * Carries the measurement as nullable raw text rather than a number.
     */
    data class UpdateMeasurement(val measurement: String?) : Action
    data class UpdateSelectedContext(val selectedOption: ContextItem) : Action
    data object SaveSelectedContext : Action
    data object CloseContextPicker : Action
    data object OpenTimePicker : Action
    /**
     * Hour and minute are plain Ints, and nothing here limits their range.
     */
    data class SaveSelectedTime(val hour: Int, val minute: Int) : Action
    data object CloseTimePicker : Action
    data object MeasurementLogged : Action
    data object Navigated : Action
}
