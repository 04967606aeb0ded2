/*
 * Turns one emitted list of stored messages into a live stream of modal lists. Each call builds
 * flows for the program day on the current date, the program type, the experiment definition and
 * the curriculum code from the user's app status. It feeds their latest values, together with the
 * stored messages, into combineModalMessages, and forwards the results through a null-to-empty
 * mapping until the inner stream completes.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import com.solveren.program.programDay
import com.solveren.program.ProgramDay
import com.solveren.program.config.ProgramType
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.model.CurriculumCode

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx2.asFlow

internal class ModalMessagesFlatMap(
    private val impl: InAppMessageRepoImpl,
) {
    // Rebuilds the combined modal flow for every stored list that is emitted.
    suspend operator fun invoke(collector: FlowCollector<List<InAppMessage.Modal>>, value: Any?) {
        // A null value yields no messages, while a non-null value that is not a List throws
        // ClassCastException.
        val dbValues = value as List<*>?
        val programDayFlow = impl.programRepo.programDay(impl.clock.date)
            .asFlow()
            .let { ProgramDayOptionFlow(it) }
        val programTypeFlow = impl.programConfigRepo.programType
        val experimentFlow = impl.experimentRepo.definition()
            .asFlow()
            .let { ExperimentDefinitionOptionFlow(it) }
        val statusFlow = impl.userAppStatusRepository.appStatus()
            .asFlow()
            .let { CardMessagesOptionFlow(it) }
            .let { CurriculumMapFlow(it) }
        // The list is filtered once per call, so the message set stays fixed for the life of this
        // inner stream, and any element that is not an InAppMessage is dropped.
        val messages = dbValues.orEmpty().filterIsInstance<InAppMessage>()
        // Waits until every input has emitted once, then recomputes whenever any of them emits
        // again.
        val contentData = combine(
            programDayFlow, programTypeFlow, experimentFlow, statusFlow,
        ) { day: ProgramDay?, type: ProgramType?, definition: ExperimentDefinition?, code: CurriculumCode? ->
            combineModalMessages(impl, day, type, definition, code, messages)
        }
        collector.emitAll(
            ModalListMapFlow(contentData)
        )
    }
}
