package com.solveren.repository.curriculum

import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.curriculum.CurriculumItemState
import com.solveren.service.dpd.GenerationResult
import com.solveren.service.dpd.contentOrEmpty
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.isCompleted
import kotlinx.coroutines.flow.SharingStarted

/**
 * Sharing stops 5 s after the last subscriber leaves, and the replayed value is then dropped at
 * once.
 */
internal val cacheSubscriptionPolicy = SharingStarted.WhileSubscribed(CONTENT_CACHE_TTL, CLEAR_WHEN_STOPPED)

// Orders tasks by their position in the generated content; tasks not found there sort first.
internal val GenerationResult.Content.dayTaskComparator: Comparator<ArticleDayTask>
    get() {
        // Every content entry must be a WebContentAssignmentDefinition, or this cast throws.
        val positions = contentOrEmpty.mapIndexed { index, d -> (d as WebContentAssignmentDefinition).contentId to index }.toMap()
        return kotlin.Comparator { a, b ->
            val ai = positions[(a.id as ArticleDayTask.Id).contentId] ?: -1
            val bi = positions[(b.id as ArticleDayTask.Id).contentId] ?: -1
            ai.compareTo(bi)
        }
    }

internal fun articlesFrom(tasks: List<ArticleDayTask>, isGated: Boolean): List<CurriculumItemState> {
    return if (isGated) {
        // Items stay unlocked up to and including the first incomplete one; everything after it is locked.
        buildList {
            var unlocked = true
            tasks.forEach { task ->
                add(asCurriculumItemState(task, unlocked))
                // E.g. done, open, done yields unlocked, unlocked, locked.
                if (!unlocked || !isCompleted(task)) unlocked = false
            }
        }
    } else {
        // Without gating, every item is unlocked whatever its completion.
        tasks.map { asCurriculumItemState(it, true) }
    }
}

private const val CONTENT_CACHE_TTL = 5000L
private const val CLEAR_WHEN_STOPPED = 0L
