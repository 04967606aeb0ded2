/*
 * ProgramDateProvider whose date the caller can set through selectDate.
 */
package com.solveren.program

import java.time.LocalDate

interface MutableProgramDateProvider : ProgramDateProvider {

  fun selectDate(date: LocalDate)
}
