package com.solveren.repository.usertasks

import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.isCompleted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Null upstream values and read tasks emit nothing. Unread tasks always pass through.
 */
internal class ArticleTaskFlow(
    private val flow: Flow<ArticleDayTask?>
) : Flow<ArticleDayTask> {
    override suspend fun collect(collector: FlowCollector<ArticleDayTask>) {
        flow.collect { articleDayTask ->
            val result = when {
                articleDayTask == null -> return@collect
                // A read task is dropped: no article task carries a later active task to show.
                articleDayTask.isCompleted() -> null

                else -> articleDayTask
            }
            result?.also { collector.emit(result) }
        }
    }

}
