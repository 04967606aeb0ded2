/*
 * Reconciles the stored web tasks in a date range with freshly generated curriculum and coach
 * content. It loads the tasks once and picks one task per content id. File-level helpers then
 * decide which tasks to store and which uuids to delete, and both results are applied to the
 * repository.
 */
package com.solveren.service.dpd

import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.repository.curriculum.CoachContent
import com.solveren.repository.curriculum.LegacyTasksRepository

import kotlinx.coroutines.rx2.awaitFirst

import java.time.LocalDate

import javax.inject.Inject

public class GeneratedContentWriter @Inject public constructor(private val tasksRepo: LegacyTasksRepository) {
    public suspend fun write(
        content: List<WebContentAssignmentDefinition>,
        coachContent: CoachContent?,
        updateRangeStart: LocalDate,
        forDate: LocalDate,
    ) {
        val tasks = tasksRepo.webTasks(updateRangeStart..forDate).awaitFirst()

        // For each content id this keeps the last done task, or the last task when none is done,
        // so a finished copy wins over later unfinished ones.
        val lastTasks = tasks.groupBy {
            it.contentId
        }.mapValues { (_, tasks) ->
            tasks.findLast { it.isDone } ?: tasks.last()
        }.asSequence().mapNotNull { (contentId, task) ->
            // Tasks without a content id are left out.
            contentId?.let { it to task }
        }.toMap()

        val webTasksToWrite = tasksToWrite(content, coachContent, lastTasks, forDate)
        // The full task list is passed here, not lastTasks, so every unfinished duplicate of
        // unassigned content is considered for deletion.
        val uuidsToDelete = uuidsToDelete(tasks, content, coachContent)

        if (webTasksToWrite.isNotEmpty()) {
            tasksRepo.storeArticles(webTasksToWrite)
        }

        if (uuidsToDelete.isNotEmpty()) {
            tasksRepo.deleteArticles(uuidsToDelete)
        }
    }
}
