/*
 * Picks the daily share of a curriculum list for ArticlesWithGoal by summing item durations.
 */
@file:JvmName("ArticlesWithGoalKt")

package com.solveren.articles

import com.solveren.curriculum.CurriculumItemState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Takes articles in order until their summed duration reaches the goal.
internal fun List<CurriculumItemState>.dailyArticles(goal: Duration): List<CurriculumItemState> {
    return fold(
        initial = 0.toDuration(DurationUnit.MINUTES) to mutableListOf<CurriculumItemState>(),
        operation = { (totalDuration, articles), item ->
            if (totalDuration >= goal) {
                totalDuration to articles
            } else {
                (totalDuration + item.item.duration) to articles.apply { add(item) }
            }
        }
    ).second
}
