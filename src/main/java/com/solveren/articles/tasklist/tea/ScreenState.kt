/*
 * The article list screen is either loading or showing content: the articles, an optional expanded
 * article, reading-goal progress, whether the goal animation was seen, and a past-day flag.
 */
package com.solveren.articles.tasklist.tea

import com.solveren.curriculum.CurriculumItemState
import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.program.curriculum.ContentId
import kotlin.time.Duration

sealed interface ScreenState {
  data object Loading : ScreenState

  data class Content(
    val articles: List<CurriculumItemState>,
    val expandedArticleId: ContentId?,
    val readingGoalState: GoalState<Duration, Goal.Reading>,
    val hasSeenReachedGoalAnimation: Boolean,
    val isPastDay: Boolean,
  ) : ScreenState
}
