/*
 * Holds whether the time picker is open and its selected time.
 */
package com.solveren.diabetesmanagement.log.state

import java.time.LocalTime

data class TimePickerViewState internal constructor(
    val isOpen: Boolean,
    val selectedTime: LocalTime,
)
