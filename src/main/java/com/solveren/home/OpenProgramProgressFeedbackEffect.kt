/*
 * Builds an effect flow that watches one day's article curriculum tasks and reacts when a task
 * becomes completed. Each list is cut down to its completed tasks, paired with the previous list,
 * and compared by id. Any non-empty set of new tasks is then turned into events by
 * ProgramProgressNavigationFlow.
 */
package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder
import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isCompleted
import com.solveren.util.coroutines.Patch
import com.solveren.util.coroutines.previousAndCurrent

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class OpenProgramProgressFeedbackEffect(
    private val reducer: HomeFeedbackReducer,
    private val forDate: LocalDate
) : suspend (FlowEffectBuilder<Event>) -> Flow<Event> {

    /**
     * The range forDate..forDate limits the query to a single day, and the collector emits nothing
     * while a patch has no previous list, so tasks that are completed in the first list are never
     * reported.
     */
    override suspend fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
        val completedTasksFlow = reducer.dayTaskReader
            .tasksStream(forDate..forDate, QueryOrdering.Ascending, ArticleCurriculumDayTask::class)
            .completedTasks()
            .previousAndCurrent()
            .newlyCompletedTasks()

        return completedTasksFlow
            .completedTasksFilter()
            .completedTasksMap()
    }
}

/**
 * Keeps the completed tasks of each list, so the patches below compare completed ids only.
 */
private fun <T : AnyDayTask<*, *, *>> Flow<List<T>>.completedTasks(): Flow<List<T>> =
    map { tasks -> tasks.filter { it.isCompleted() } }

private fun <T : AnyDayTask<*, *, *>> Flow<Patch<List<T>>>.newlyCompletedTasks(): Flow<List<T>> =
    NewlyCompletedTasksFlow(this)

/**
 * Drops empty results, which occur whenever a list changes without gaining a completed id.
 */
private fun <T> Flow<List<T>>.completedTasksFilter(): Flow<List<T>> =
    filter { it.isNotEmpty() }

private fun Flow<List<ArticleCurriculumDayTask>>.completedTasksMap(): Flow<Event> =
    ProgramProgressNavigationFlow(this)
