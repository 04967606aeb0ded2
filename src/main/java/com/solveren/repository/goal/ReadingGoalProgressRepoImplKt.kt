/*
 * Computes reading-time totals from a curriculum's articles, working in whole seconds: one counts
 * every article and the other counts only completed ones. Each adds durations in list order and
 * stops once the total reaches the target.
 */
package com.solveren.repository.goal

import com.solveren.curriculum.CurriculumContent
import com.solveren.curriculum.CurriculumItemState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal fun CurriculumContent.achievableReadingGoal(target: Duration): Duration {
    var achievable = 0

    articles
        .asSequence()
        .map { it.item.duration.inWholeSeconds.toInt() }
        .run {
            forEach {
                // The check runs before each addition, so the last article added can push the
                // total past the target: with target 600s and articles of 300, 400 and 200s, the
                // result is 700s. return@run leaves the whole loop.
                if (achievable >= target.inWholeSeconds) return@run
                achievable += it
            }
        }

    return achievable.toDuration(DurationUnit.SECONDS)
}

internal fun CurriculumContent.achievedReadingGoal(target: Duration): Duration {
    var achieved = 0

    // Same accumulation as above, but non-completed articles are skipped and do not count toward
    // the target.
    articles
        .asSequence()
        .filter { it.status == CurriculumItemState.Status.Completed }
        .map { it.item.duration.inWholeSeconds.toInt() }
        .run {
            forEach {
                if (achieved >= target.inWholeSeconds) return@run
                achieved += it
            }
        }

    return achieved.toDuration(DurationUnit.SECONDS)
}
