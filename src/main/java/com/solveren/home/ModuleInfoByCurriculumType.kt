/*
 * Forwards to the collector whether module info applies to a curriculum type, relaying every value
 * of isModuleInfoSupported for the two supported types.
 */
package com.solveren.home

import com.solveren.program.curriculum.CurriculumType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Module info is only supported for the healthy weight and telehealth curricula.
internal suspend fun HomeFeedbackReducer.moduleInfoByCurriculumType(collector: FlowCollector<Boolean>, type: CurriculumType?) {
    // A null type falls to else and yields a single false.
    val valueFlow = when (type) {
        CurriculumType.Structured.HealthyWeight -> isModuleInfoSupported()
        CurriculumType.Structured.Telehealth -> isModuleInfoSupported()
        else -> flowOf(false)
    }
    // Suspends until the chosen flow completes.
    collector.emitAll(valueFlow)
}
