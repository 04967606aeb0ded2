/*
 * Keeps only completed curriculum articles once the user has chosen STOP at the fork and some
 * completed article carries the prompt-to-continue-or-stop trigger. The flow overload combines the
 * content flow with the repo's stored choice and filters the articles again on every emission from
 * either source. The list overload does the filtering, and shouldTriggerFork decides whether the
 * fork has been reached.
 */
package com.solveren.home.day1fork

import androidx.annotation.VisibleForTesting
import com.solveren.curriculum.CurriculumContent
import com.solveren.curriculum.CurriculumItemState
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.util.coroutines.flowCombine
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class Day1ForkArticleFilter @Inject constructor(
  private val day1ForkChoiceRepo: Day1ForkChoiceRepo,
  private val parameters: Parameters,
) {

  fun hideUncompletedArticlesIfUserChoseToStop(
    contentFlow: Flow<CurriculumContent>,
  ): Flow<CurriculumContent> {
    // With the parameter off, content passes through untouched and the stored choice is never
    // read.
    if (!parameters.get(NextLevelDay1And2ParameterKey)) return contentFlow

    return flowCombine(contentFlow, day1ForkChoiceRepo.forkChoice)
      .map { (content, choice) ->
        content.copy(articles = hideUncompletedArticlesIfUserChoseToStop(choice, content.articles))
      }
  }

  @VisibleForTesting
  fun hideUncompletedArticlesIfUserChoseToStop(
    choice: Day1ForkChoice,
    items: List<CurriculumItemState>,
  ): List<CurriculumItemState> {
    // For example, STOP while the trigger article is still in progress keeps every item.
    if (choice != Day1ForkChoice.STOP || !shouldTriggerFork(items)) return items

    return items.filter { it.isCompleted() }
  }

  private fun CurriculumItemState.isCompleted() = status == CurriculumItemState.Status.Completed

  fun shouldTriggerFork(items: List<CurriculumItemState>): Boolean {
    return items.any { it.isCompleted() && it.item.articleTriggers.contains(ArticleTrigger.PROMPT_TO_CONTINUE_OR_STOP) }
  }
}
