/*
 * Emits the curriculum types when the flag is on, otherwise a single null, which
 * moduleInfoByCurriculumType turns into false.
 */
package com.solveren.home

import com.solveren.program.curriculum.CurriculumType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun HomeFeedbackReducer.moduleInfoByFlag(collector: FlowCollector<CurriculumType?>, isFlagEnabled: Boolean) {
    val valueFlow = if (isFlagEnabled) {
        curriculumRepo.type()
    } else {
        // The cast makes flowOf produce the nullable element type the collector expects.
        flowOf(null as CurriculumType?)
    }

    collector.emitAll(valueFlow)
}
