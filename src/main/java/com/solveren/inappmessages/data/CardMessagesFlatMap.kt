package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import com.solveren.program.programDay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx2.asFlow

internal class CardMessagesFlatMap(
    private val impl: InAppMessageRepoImpl,
) {
    // Rebuilds the combined card flow for every stored list that is emitted.
    suspend operator fun invoke(collector: FlowCollector<List<InAppMessage.Card>>, value: Any?) {
        // Null stands for no stored list; any other non-list value throws.
        val dbValues = value as List<*>?
        val programDayFlow = programDay(impl.programRepo, impl.clock.date)
            .asFlow()
            .let { CardMessagesDayFlow(it) }
        val programTypeFlow = impl.programConfigRepo.programType
        val experimentFlow = impl.experimentRepo.definition()
            .asFlow()
            .let { CardMessagesExperimentFlow(it) }
        val statusFlow = impl.userAppStatusRepository.appStatus()
            .asFlow()
            .let { CardMessagesStatusFlow(it) }
            .let { CardMessagesMappedFlow(it) }
        // Emits nothing until all four flows have emitted once; the date read above stays fixed
        // for this rebuild.
        val contentData = combine<Any?, Any?, Any?, Any?, List<InAppMessage.Card>?>(
            programDayFlow, programTypeFlow, experimentFlow, statusFlow,
            CardMessagesCombineNullable(null, dbValues, impl),
        )
        // Suspends until the combined flow completes.
        collector.emitAll(
            CardMessagesOutputFlow(contentData)
        )
    }
}
