/*
 * Defines the messages the task list store accepts: starting a load for a date, loaded articles
 * with reading-goal progress, taps on articles, render reports, navigation requests and dismissing
 * the goal animation.
 */
package com.solveren.articles.tasklist.tea

import com.solveren.curriculum.CurriculumItemState
import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate
import kotlin.time.Duration

sealed interface Action {
  data class Initialize(val date: LocalDate) : Action
  data class DataLoaded(
    val isPastDay: Boolean,
    val articles: List<CurriculumItemState>,
    val readingGoalState: GoalState<Duration, Goal.Reading>,
  ) : Action
  data class ExpandArticle(val id: ContentId) : Action
  /**
   * Read and listen taps are separate actions, each naming its article by content id.
   */
  data class ReadArticleClicked(val contentId: ContentId): Action
  data class ListenArticleClicked(val contentId: ContentId): Action
  data class LockedArticleClicked(val id: ContentId) : Action
  data class ArticleRendered(val id: ContentId, val isExtraCredit: Boolean) : Action
  data class Navigate(val intent: NavigationIntent) : Action
  data object Navigated : Action
  data object DismissReachedGoalAnimation : Action
}
