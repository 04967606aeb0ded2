/*
 * Turns each curriculum reset into one Regenerate action, unless the reducer's switching
 * repository reports a program switch in progress.
 */
package com.solveren.programdelivery

import com.solveren.curriculum.CurriculumReset
import kotlinx.coroutines.flow.FlowCollector

internal class CurriculumResetRegenerationCollector<T>(
    private val collector: FlowCollector<GenerationAction.Regenerate>,
    private val reducer: DayTaskGenerationReducer
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNUSED_VARIABLE")
        val reset = value as CurriculumReset
        // No regeneration while a program switch is in progress
        (GenerationAction.Regenerate
            .takeIf { !reducer.programSwitchingRepo.isSwitching() })
            ?.let {
                // The switch check runs once, when the reset arrives, and a reset dropped during a
                // switch is not kept for later.
                collector.emit(it)
            }
    }
}
