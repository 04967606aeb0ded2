package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import com.solveren.program.programDay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx2.asFlow

internal class ModalMessagesFlatMap(
    private val impl: InAppMessageRepoImpl,
) {
    // Rebuilds the combined modal flow for every stored list that is emitted.
    suspend operator fun invoke(collector: FlowCollector<List<InAppMessage.Modal>>, value: Any?) {
        // Null stands for no stored list; any other non-list value throws.
        val dbValues = value as List<*>?
        val programDayFlow = programDay(impl.programRepo, impl.clock.date)
            .asFlow()
            .let { ModalMessagesDayFlow(it) }
        val programTypeFlow = impl.programConfigRepo.programType
        val experimentFlow = impl.experimentRepo.definition()
            .asFlow()
            .let { ModalMessagesExperimentFlow(it) }
        // Only the curriculum code reaches the combine, not the whole status.
        val statusFlow = impl.userAppStatusRepository.appStatus()
            .asFlow()
            .let { ModalMessagesStatusFlow(it) }
            .let { CurriculumMapFlow(it) }
        // Emits nothing until all four flows have emitted once; the date read above stays fixed
        // for this rebuild.
        val contentData = combine<Any?, Any?, Any?, Any?, List<InAppMessage.Modal>?>(
            programDayFlow, programTypeFlow, experimentFlow, statusFlow,
            ModalMessagesCombineNullable(null, dbValues, impl),
        )
        collector.emitAll(
            ModalListMapFlow(contentData)
        )
    }
}
