/*
 * Holds one pending curriculum reset: its id, program, target content and date, as required by
 * CurriculumReset.
 */
package com.solveren.curriculum

import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate

data class PendingReset(
    override val uuid: CurriculumResetUuid,
    override val programId: ProgramId,
    override val targetContentId: ContentId,
    override val date: LocalDate,
) : CurriculumReset
