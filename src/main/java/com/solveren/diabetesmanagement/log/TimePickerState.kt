/*
 * An open flag plus a selected time; State holds it as nullable.
 */
package com.solveren.diabetesmanagement.log

import java.time.ZonedDateTime

data class TimePickerState(
    val isOpen: Boolean,
    val selectedTime: ZonedDateTime
)
