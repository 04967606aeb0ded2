/*
 * Turns every upstream task list into one program-progress navigation request, whatever its
 * contents and even when it is empty.
 */
package com.solveren.home

import com.solveren.usertasks.ArticleCurriculumDayTask

import kotlinx.coroutines.flow.FlowCollector

internal class ProgramProgressNavigationCollector(
    private val collector: FlowCollector<NavigationRequested>
) : FlowCollector<List<ArticleCurriculumDayTask>> {

    override suspend fun emit(value: List<ArticleCurriculumDayTask>) {
        collector.emit(NavigationRequested(NavigationIntent.ProgramProgress))
    }
}
