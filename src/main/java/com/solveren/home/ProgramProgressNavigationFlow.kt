/*
 * Each collect call collects upstream through a new navigation collector; the list contents are
 * ignored, so only the number and timing of upstream emissions matter.
 */
package com.solveren.home

import com.solveren.usertasks.ArticleCurriculumDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a [NavigationIntent.ProgramProgress] navigation request for each list of [ArticleCurriculumDayTask].
 */
internal class ProgramProgressNavigationFlow(
    private val upstream: Flow<List<ArticleCurriculumDayTask>>
) : Flow<NavigationRequested> {

    override suspend fun collect(collector: FlowCollector<NavigationRequested>) {
        upstream.collect(ProgramProgressNavigationCollector(collector))
    }
}
