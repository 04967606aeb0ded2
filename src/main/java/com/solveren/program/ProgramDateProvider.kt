/*
 * Supplies the selected date as a flow, as a current date and as a zoned date-time.
 */
package com.solveren.program

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface ProgramDateProvider {
  val selectedDateFlow: Flow<LocalDate>
  val selectedDate: LocalDate
  val selectedZonedDateTime: ZonedDateTime
}
