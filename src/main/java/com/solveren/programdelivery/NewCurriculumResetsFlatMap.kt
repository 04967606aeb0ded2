/*
 * For a started program, re-emits every value from the curriculum reset repository's latest flow
 * for that program's id, and suspends until that flow completes.
 */
package com.solveren.programdelivery

import com.solveren.program.Program
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class NewCurriculumResetsFlatMap(private val reducer: DayTaskGenerationReducer) :
    suspend (FlowCollector<Any?>, Program.Started) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<Any?>,
        started: Program.Started,
    ) {
        flowCollector.emitAll(reducer.curriculumResetRepo.latest(started.id))
    }
}
