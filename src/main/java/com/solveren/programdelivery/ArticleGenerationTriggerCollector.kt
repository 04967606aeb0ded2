/*
 * Forwards a progress event only when that day's article task with the same content id lists the
 * generate-tasks trigger. The check reads one snapshot of tasks through the reducer's task reader.
 */
package com.solveren.programdelivery

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.userevents.ProgramProgress
import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.usertasks.QueryOrdering
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class ArticleGenerationTriggerCollector<T>(
    private val collector: FlowCollector<ProgramProgress>,
    private val reducer: DayTaskGenerationReducer
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit only ProgramProgress values, because any other value makes this cast
        // throw.
        val progress = value as ProgramProgress
        // Both ends are taskDate, so the query covers exactly one day.
        val programProgressDateRange = progress.taskDate..progress.taskDate
        // Passes the progress on only if its article task triggers task generation
        val taskForDay = reducer.dayTaskReader
            .tasksStream(programProgressDateRange, QueryOrdering.Ascending, ArticleCurriculumDayTask::class)
            .first()
            .firstOrNull { it.config.contentId == progress.contentId }
        // A missing task, a null trigger list or no matching trigger all evaluate to false, so the
        // event is dropped.
        if (taskForDay?.config?.articleTriggers?.contains(ArticleTrigger.GENERATE_TASKS) == true) {
            collector.emit(progress)
        }
    }
}
