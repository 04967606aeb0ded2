/*
 * Reads the article tasks stored for one date and passes on their configurations unchanged,
 * emitting one list for each list the reader's stream produces.
 */
package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Returns the configurations of the given day's article tasks as is. */
class IdentityArticleGenerator @Inject constructor(
    private val dayTaskReader: DayTaskReader
) : SimpleArticleGenerator {

    override fun generate(forDate: LocalDate): Flow<List<ArticleDayTask.Config>> {
        // The range forDate..forDate covers that single day only; each list keeps the reader's
        // ascending order because map only converts every task to its config.
        return dayTaskReader
            .tasksStream(
                inRange = forDate..forDate,
                ordering = QueryOrdering.Ascending,
                ofType = ArticleDayTask::class,
            )
            .map { it.map(ArticleDayTask::config) }
    }
}
