/*
 * Records a completed curriculum task as a user event. The progressed task ids for the date are
 * read first, and the newest one is copied to the legacy progress store. Tasks already progressed
 * earlier stop there. Otherwise a ProgramProgress event is built from the experiment's program
 * definition and saved.
 */
package com.solveren.curriculum.progress

import com.solveren.program.ProgramId
import com.solveren.program.ProgramRepo
import com.solveren.program.ProgramProgressRepo
import com.solveren.program.curriculum.ContentId
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.system.Clock
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.programprogress.unified.ProgressedTasksRepo
import com.solveren.program.ProgramProgress as LegacyProgramProgress

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

import java.time.LocalDate
import java.util.UUID

import javax.inject.Inject

class CurriculumProgressService @Inject constructor(
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val userEventsRepo: UserEventsRepo,
    private val legacyProgramProgressRepo: ProgramProgressRepo,
    private val progressedTasksRepo: ProgressedTasksRepo,
    private val experimentRepo: ExperimentRepo
) {

    private suspend fun createProgressEvent(
        taskDate: LocalDate,
        contentId: ContentId,
        programId: UUID
    ): ProgramProgress? {
        // Takes the first non-null definition the stream emits; if the stream ends without one,
        // null is returned and no event is saved.
        val programDefinition = experimentRepo.definition().asFlow().map { it.orNull() }.filterNotNull().firstOrNull() ?: return null
        // Uses the key of the first group whose assignments include this content, or 0 when no
        // group does.
        val contentGroup = programDefinition.curriculum?.groups?.entries?.firstOrNull { entry ->
            entry.value.assignments.any { it.id == contentId }
        }?.key ?: 0
        // Stays null when no program module lists this content among its articles.
        val moduleId = programDefinition.curriculum?.partition?.programModules?.entries?.firstOrNull { entry ->
            entry.value.articleIds.contains(contentId)
        }?.key
        return ProgramProgress(clock.zonedDateTime, taskDate, moduleId, contentGroup, contentId, ProgramId(programId))
    }

    suspend fun taskCompleted(contentId: ContentId, taskDate: LocalDate) {
        val progressedIds = progressedTasksRepo.resetAwareProgressedIds(taskDate).await()
        if (progressedIds.lastOrNull() == contentId) {
            // Mirror the latest progressed task into the legacy progress store
            legacyProgramProgressRepo.store(LegacyProgramProgress(contentId), taskDate).await()
        }
        // The newest entry is excluded, so completing it still saves an event. With ids [a, b],
        // completing b continues and completing a returns; an empty list continues.
        if (contentId in progressedIds.dropLast(1)) {
            // already progressed before
            return
        }

        // Without a program id nothing is saved, though the legacy store may already have been
        // written above.
        val programId = programRepo.programId()?.value ?: return

        createProgressEvent(taskDate, contentId, programId)?.let { userEventsRepo.save(it) }
    }
}
