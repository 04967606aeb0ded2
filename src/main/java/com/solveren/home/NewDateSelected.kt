/*
 * Event that carries a newly selected LocalDate as its only value.
 */
package com.solveren.home

import java.time.LocalDate

data class NewDateSelected(
    val selectedDate: LocalDate,
) : Event
