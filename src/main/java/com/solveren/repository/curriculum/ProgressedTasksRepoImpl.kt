package com.solveren.repository.curriculum

import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ContentId
import com.solveren.programprogress.unified.ProgressedTasksRepo
import com.solveren.repository.experiment.LegacyExperimentRepo
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.time.LocalDates
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * The content ids of the articles finished up to a date, oldest first. After a curriculum reset
 * only articles from the reset's date on count, so the program's progress starts over.
 */
class ProgressedTasksRepoImpl @Inject constructor(
    private val taskRepo: LegacyTasksRepository,
    private val legacyExperimentRepo: LegacyExperimentRepo,
    private val programRepo: ProgramRepo,
    private val userAppStatusRepo: UserAppStatusRepository,
    private val curriculumResetRepo: CurriculumResetRepo,
) : ProgressedTasksRepo {

    override fun resetAwareProgressedIds(forDate: LocalDate): Single<List<ContentId>> = rxSingle {
        val program = programRepo.currentLatestProgram()
        val resetDate = program?.let { curriculumResetRepo.latestApplied(it.id).firstOrNull()?.date }
        val from = resetDate ?: LocalDates.distantPast
        if (from > forDate) return@rxSingle emptyList()
        taskRepo.webTasks(from..forDate).firstOrError().await()
            .filter { it.isDone }
            .mapNotNull { task -> task.contentId?.let(::ContentId) }
    }
}
