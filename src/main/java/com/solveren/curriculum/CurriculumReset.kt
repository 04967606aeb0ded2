/*
 * Describes one curriculum reset: its date, program, target content and identifying uuid.
 */
package com.solveren.curriculum

import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate

interface CurriculumReset {
  val date: LocalDate
  val programId: ProgramId
  val targetContentId: ContentId
  val uuid: CurriculumResetUuid
}
