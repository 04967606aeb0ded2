/*
 * Event recording progress through program content, placing one content item by program, module
 * and group index on a task date.
 */
package com.solveren.userevents

import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import com.solveren.program.partition.ProgramModuleId
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Unlike in ProgramModuleChoice, moduleId is nullable here, so a progress event may carry no
 * module.
 */
data class ProgramProgress(
  override val time: ZonedDateTime,
  val taskDate: LocalDate,
  val moduleId: ProgramModuleId?,
  val groupIndex: Int,
  val contentId: ContentId,
  val programId: ProgramId
) : UserEvent()
