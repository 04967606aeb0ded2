/*
 * Evaluates an ArticleCompletedRule as a live Boolean flow. Each start date the program emits
 * switches the flow, via flatMapLatest, to a stream of article tasks dated from that start through
 * a cutoff. It emits true when any task for the rule's article is completed, and false when there
 * is no start date.
 */
package com.solveren.configurableui.rules

import com.solveren.program.ProgramRepo
import com.solveren.program.programStartDate
import com.solveren.system.Clock
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isCompleted
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ArticleCompletedEvaluator @Inject constructor(
  private val clock: Clock,
  private val programRepo: ProgramRepo,
  private val taskReader: DayTaskReader,
) : RuleEvaluator<ArticleCompletedRule> {

  override fun evaluate(rule: ArticleCompletedRule): Flow<Boolean> =
    programRepo
      .programStartDate()
      .flatMapLatest { startDate ->
        if (startDate == null) {
          flowOf(false)
        } else {
          // The cutoff is today minus the rule's days, read once per start date; for example, the
          // 10th with 3 days gives the 7th, which is included.
          val latestDateCompleted = clock.date.minusDays(rule.minDaysElapsedSinceCompleted.toLong())
          taskReader
            .tasksStream(startDate.value..latestDateCompleted, QueryOrdering.Ascending, ArticleDayTask::class)
            .map { tasks ->
              tasks.any { task ->
                task.id.contentId.value == rule.id && task.isCompleted()
              }
            }
        }
      }
}
