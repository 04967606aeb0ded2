/*
 * Turns an API task-generation result into a GenerationResult by merging it with tasks already
 * stored on the device. For a Generated result it combines three sources: completed article tasks
 * already stored for that date, the API's own day tasks, and, when requested, client-generated
 * post-core articles. Unless the day-offset strategy was used, it also reads the latest earlier
 * day with stored tasks, up to 30 days back, and carries that day's tasks over. Error results pass
 * their throwable straight through. Each flow is read once with first or firstOrNull, so every
 * read is a one-time snapshot rather than a live subscription.
 */
package com.solveren.programdelivery.tasks

import arrow.core.nonEmptyListOf
import com.solveren.analytics.StallMonitor
import com.solveren.analytics.monitor
import com.solveren.programdelivery.GenerationResult
import com.solveren.programdelivery.articles.UnstructuredContentRepo
import com.solveren.programdelivery.generator.result.ApiTaskGenerationResult
import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isCompleted
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class DayTaskProviderImpl @Inject constructor(
    private val dayTaskReader: DayTaskReader,
    private val postCoreGenerator: UnstructuredContentRepo,
    private val stallMonitor: StallMonitor
) : DayTasksProvider {

    /**
     * When not requested this returns an empty list without touching the repo. Otherwise it takes
     * the first emission of the content flow under stall monitoring, or an empty list if the flow
     * completes without emitting.
     */
    private suspend fun clientGeneratedTasksIfRequested(
        forDate: LocalDate,
        useClientPostCore: Boolean
    ): List<ArticleDayTask.CurriculumAssigned> =
        if (!useClientPostCore) emptyList()
        else postCoreGenerator
            .content(forDate)
            .monitor(stallMonitor, "PostCoreGenerator-Content")
            .firstOrNull()
            .orEmpty()

    /**
     * Uses a one-day range, and first() throws NoSuchElementException if the stream completes
     * without emitting.
     */
    private suspend fun currentDayArticleTasks(forDate: LocalDate): List<ArticleDayTask> =
        dayTaskReader
            .tasksStream(
                inRange = forDate..forDate,
                ordering = QueryOrdering.Ascending,
                ofType = ArticleDayTask::class
            )
            .first()

    private suspend fun enrichResultWithData(initialResult: ApiTaskGenerationResult.Generated): GenerationResult {
        val date = initialResult.forDate
        // Only completed article tasks already stored for the date survive, as their configs, and
        // they are placed ahead of the API tasks.
        val apiTaskResourceIds = currentDayArticleTasks(date)
            .filter { it.isCompleted }
            .map { it.config }

        val previousDayTasks = previousDayTasksIfRequested(date, initialResult.usedDayOffsetStrategy)
        val clientGeneratedTasks = clientGeneratedTasksIfRequested(date, initialResult.useClientPostCore)

        // The order is stored completed articles, then API tasks, then client-generated tasks, and
        // duplicates across sources are not removed.
        val tasks = apiTaskResourceIds + initialResult.dayTasksForDate + clientGeneratedTasks

        val previousDayTaskConfigs = processPreviousDayTasks(previousDayTasks)
        // Covers every date up to and including the target date.
        val priorTasksRange = LocalDates.distantPast..date

        return GenerationResult.Generated(
            date,
            tasks,
            previousDayTaskConfigs,
            nonEmptyListOf(priorTasksRange),
            initialResult.multiDayTasks
        )
    }

    /**
     * For example, a forDate of 10 March queries 8 Feb through 9 March, then keeps only the tasks
     * on the latest of those dates that has any.
     */
    private suspend fun previousDayTasks(forDate: LocalDate): List<AnyDayTask<*, *, *>> {
        val yesterday = forDate.minusDays(1)
        val thirtyDaysAgo = forDate.minusDays(LOWER_BOUND_OF_PAST_TASK_DATE_RANGE_IN_DAYS)

        val stream = dayTaskReader.tasksStream(
            inRange = thirtyDaysAgo..yesterday,
            ordering = QueryOrdering.Ascending,
            ofType = AnyDayTask::class
        )

        val tasks = stream.first()

        return tasks.subListByMostRecentDateOrNull().orEmpty()
    }

    private suspend fun previousDayTasksIfRequested(
        date: LocalDate,
        usedDayOffsetStrategy: Boolean
    ): List<AnyDayTask<*, *, *>> =
        if (usedDayOffsetStrategy) emptyList()
        else previousDayTasks(date)

    /**
     * all() is true on an empty list, so no previous tasks yields an empty map. Because the input
     * comes from a single date, a non-empty result normally holds one key.
     */
    private fun processPreviousDayTasks(tasks: List<AnyDayTask<*, *, *>>): Map<LocalDate, List<AssignableDayTaskConfig>> =
        if (tasks.all { it.isCompleted() }) {
            emptyMap()
        } else {
            tasks
                .groupBy(AnyDayTask<*, *, *>::date)
                .mapValues { (_, tasks) ->
                    tasks
                        // incomplete article tasks are not carried over
                        .filter { task ->
                            task.isCompleted() || task !is ArticleDayTask
                        }
                        .map(AnyDayTask<*, *, *>::config)
                        .filterIsInstance<AssignableDayTaskConfig>()
                }
        }

    /**
     * Returns null for an empty list, otherwise the group with the greatest date.
     */
    private fun List<AnyDayTask<*, *, *>>.subListByMostRecentDateOrNull(): List<AnyDayTask<*, *, *>>? =
        groupBy { it.date }.maxByOrNull { it.key }?.value

    override suspend fun enrichApiResult(initialResult: ApiTaskGenerationResult): GenerationResult =
        when (initialResult) {
            is ApiTaskGenerationResult.Generated -> enrichResultWithData(initialResult)
            is ApiTaskGenerationResult.Error -> GenerationResult.Error(initialResult.throwable)
        }
}

private const val LOWER_BOUND_OF_PAST_TASK_DATE_RANGE_IN_DAYS = 30L
