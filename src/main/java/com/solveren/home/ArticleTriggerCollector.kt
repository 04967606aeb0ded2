/*
 * Passes each list of article tasks on unchanged, or drops it when no task asks for a progress
 * refresh.
 */
package com.solveren.home

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.usertasks.ArticleCurriculumDayTask

import kotlinx.coroutines.flow.FlowCollector

internal class ArticleTriggerCollector(
    private val collector: FlowCollector<List<ArticleCurriculumDayTask>>
) : FlowCollector<List<ArticleCurriculumDayTask>> {

    override suspend fun emit(value: List<ArticleCurriculumDayTask>) {
        // An empty list never passes, and one matching task passes the whole list.
        if (value.any { it.config.articleTriggers.contains(ArticleTrigger.REFRESH_PROGRAM_PROGRESS) }) {
            collector.emit(value)
        }
    }
}
