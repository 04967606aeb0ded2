/*
 * Marks the web task for a content id on the clock's current date as fully scored, stores it, then
 * reports the completion in the given format to the article completion service. It returns without
 * doing anything when there is no such task or its score is already at least 1. The service call
 * is awaited after the store, so a failure there propagates even though the new score is already
 * saved.
 */
package com.solveren.repository.curriculum

import com.solveren.service.curriculum.ArticleCompletionService
import com.solveren.system.Clock
import com.lorbebex.noom.trainer.goals.WebTask
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class TaskCompletionRepoImpl @Inject constructor(
    private val clock: Clock,
    private val taskRepo: TaskRepo,
    private val articleCompletionService: ArticleCompletionService,
) : TaskCompletionRepo {
    override suspend fun markTaskComplete(contentId: String, format: TaskCompletionFormat) {
        val task = taskRepo.getWebTaskByContentIdOnBlocking(contentId, clock.date) ?: return
        if (task.score >= 1f) return
        task.score = 1f
        taskRepo.store(listOf(task.task))
        articleCompletionService.notifyCompletedSingle(task.task as WebTask, format).await()
    }
}
