/*
 * Event recording that a user picked one module of a program, with the event time and the task
 * date it applies to.
 */
package com.solveren.userevents

import com.solveren.program.ProgramId
import com.solveren.program.partition.ProgramModuleId
import java.time.LocalDate
import java.time.ZonedDateTime

data class ProgramModuleChoice(
  override val time: ZonedDateTime,
  val taskDate: LocalDate,
  val moduleId: ProgramModuleId,
  val programId: ProgramId
) : UserEvent()
