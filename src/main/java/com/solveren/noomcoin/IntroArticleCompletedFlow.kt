/*
 * For each list of article tasks, emits the date of the first completed task among those that
 * enable coins under the current trigger setting, or null when none qualifies.
 */
package com.solveren.noomcoin

import com.solveren.program.curriculum.UseArticleTriggers
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntroArticleCompletedFlow(
    private val source: Flow<List<ArticleDayTask>>,
    private val feedbacks: NoomcoinFeedbacks
) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        source.collect { articles ->
            val useTriggers: Boolean = feedbacks.parameters[UseArticleTriggers]
            collector.emit(
                articles
                    .filter { it.enablesNoomcoinWhenRead(useTriggers) }
                    .firstOrNull { it.isCompleted }
                    ?.date
            )
        }
    }
}
