/*
 * Streams the hardcoded articles for a date, along with those of them already completed. The
 * program start date is watched. While it is set, the program day for the requested date is
 * computed and the flow switches to completed article tasks from the start through that date.
 * Those ids are then matched against the feature-gated selection. Each new start-date emission
 * cancels the previous inner stream, and an absent start date yields null.
 */
package com.solveren.programdelivery.articles.hardcoded

import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDay
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ContentId
import com.solveren.program.programDay
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class HardcodedArticlesGenerator @Inject constructor(
    private val articleResolver: HardcodedArticleResolver,
    private val programRepo: ProgramRepo,
    private val taskReader: DayTaskReader,
    private val parameters: Parameters
) {

    /**
     * Emits the set of content ids whose article task is completed in the range. Consecutive
     * identical task lists are skipped, and the set collapses duplicate ids.
     */
    private fun completedIds(
        inRange: ClosedRange<LocalDate>
    ): Flow<Set<ContentId>> =
        taskReader
            .tasksStream(inRange, QueryOrdering.Ascending, ofType = ArticleDayTask::class)
            .distinctUntilChanged()
            .map { tasks ->
                tasks
                    .filter { it.isCompleted }
                    .map { it.config.contentId }
                    .toSet()
            }

    /**
     * Runs the selection again on each change of the completed set. The range includes both ends,
     * so a start of Jan 1 and a forDate of Jan 5 covers five days.
     */
    private fun hardcodedArticles(
        forDate: LocalDate,
        programStart: LocalDate,
        programDay: ProgramDay,
    ) = completedIds(programStart..forDate)
        .map { completed ->
            val selected = hardcodedArticles.select(programDay, parameters)
            // Articles the resolver maps to null are left out of both lists.
            HardcodedArticles(
                forDate = forDate,
                articles = selected.mapNotNull(articleResolver::get),
                // A hardcoded article is completed, when any of the contained content ids is completed
                completed = selected.filter { article -> completed.any(article::contains) }.mapNotNull(articleResolver::get)
            )
        }

    /**
     * Stream of the hardcoded articles for [forDate]. Emits null while the program has no start date.
     */
    fun articles(forDate: LocalDate) = programRepo.startDate.asFlow().map { it.orNull() }.flatMapLatest { startDate ->
        startDate?.let { hardcodedArticles(forDate, startDate.value, startDate.value.programDay(forDate)) } ?: flowOf(null)
    }
}
