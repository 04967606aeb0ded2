package com.solveren.repository.usertasks

import com.solveren.usertasks.ArticleDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Null upstream values emit nothing. Unfinished tasks always pass through.
 */
internal class ArticleTaskFlow(
    private val flow: Flow<ArticleDayTask?>
) : Flow<ArticleDayTask> {
    override suspend fun collect(collector: FlowCollector<ArticleDayTask>) {
        flow.collect { articleDayTask ->
            val result = when {
                articleDayTask == null -> return@collect
                !articleDayTask.isUnfinished -> {
                    // A finished task is emitted only as a CompletedTask with a lastActiveTask;
                    // other finished tasks are dropped.
                    if ((articleDayTask as? ArticleDayTask.CompletedTask)
                            ?.lastActiveTask != null
                    )
                        articleDayTask
                    else null
                }

                else -> articleDayTask
            }
            result?.also { collector.emit(result) }
        }
    }

}
