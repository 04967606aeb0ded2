/*
 * Exposes each result of the static generator as that date's article task configs. Any result that
 * isn't Generated is emitted as null.
 */
package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StaticContentGenerator @Inject constructor(
    private val staticArticleGenerator: StaticArticleGenerator
) {
    fun generate(forDate: LocalDate): Flow<List<ArticleDayTask.Config>?> = staticArticleGenerator.generate(forDate).map { scheduleEntry ->
        (scheduleEntry as? ArticleGenerationResult.Generated)?.tasksForDate
    }
}
