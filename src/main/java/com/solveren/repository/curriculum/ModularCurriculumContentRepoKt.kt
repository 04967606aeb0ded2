package com.solveren.repository.curriculum

import com.solveren.curriculum.CurriculumItemState
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.curriculum.ContentId
import com.solveren.programdelivery.GenerationResult
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.isCompleted
import java.io.IOException
import kotlinx.coroutines.flow.SharingStarted

/**
 * IOException causes map to the IO variant; every other cause maps to the runtime one.
 */
internal fun modularCurriculumContentRepoException(cause: Throwable) =
    if (cause is IOException)
        ModularCurriculumContentRepoIOException(cause)
    else
        ModularCurriculumContentRepoException(cause)

private const val UNCRECOVERABLE_ERROR_CODE = 500

private const val CONTENT_CACHE_TTL = 5_000L
private const val CLEAR_WHEN_STOPPED = 0L

/**
 * Sharing stays active for 5 seconds after the last subscriber leaves, then the replay cache is
 * dropped at once.
 */
private val cacheSubscriptionPolicy =
    SharingStarted.WhileSubscribed(
        stopTimeoutMillis = CONTENT_CACHE_TTL,
        replayExpirationMillis = CLEAR_WHEN_STOPPED,
    )

internal fun GenerationResult.Generated.getDayTaskComparator(): Comparator<ArticleDayTask> {
    // Index counts only Config entries; a duplicate contentId keeps its last index.
    val contentIndexMap = dayTasksForDate.asSequence()
        .filterIsInstance<ArticleDayTask.Config>()
        .mapIndexedNotNull { index, task ->
            task.contentId to index
        }
        .toMap()
    return compareBy<ArticleDayTask> { task ->
        val id = (task.id as ArticleDayTask.Id).contentId
        // Tasks not found in the day list sort before all found ones.
        contentIndexMap[id] ?: -1
    }
}

internal fun articlesFrom(
    tasks: List<ArticleDayTask>,
    delivery: ArticleReadingConfig.Delivery?,
) = when (delivery) {
    ArticleReadingConfig.Delivery.Legacy,
    ArticleReadingConfig.Delivery.Static,
    null -> tasks.map { it.asCurriculumItemState(canBeAvailable = true) }

    is ArticleReadingConfig.Delivery.Dynamic ->
        sequence {
            // Tasks stay enabled until the first one that is not completed; later tasks are disabled.
            var next = true
            // Completed, completed, open, completed gives enabled, enabled, enabled, disabled.
            for (task in tasks) {
                yield(task.asCurriculumItemState(canBeAvailable = next))
                if (next && task.isCompleted) continue
                next = false
            }
        }.toList()
}
