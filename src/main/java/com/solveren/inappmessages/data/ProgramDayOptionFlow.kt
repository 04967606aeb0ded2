package com.solveren.inappmessages.data

import arrow.core.Option
import com.solveren.program.ProgramDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an upstream [Flow] of [Option] objects and unwraps them into nullable [ProgramDay] objects.
 */
internal class ProgramDayOptionFlow(
    private val upstream: Flow<Option<ProgramDay>>
) : Flow<ProgramDay?> {
    /**
     * Every collection collects upstream again, with nothing cached. An empty Option arrives as a
     * null day rather than being dropped.
     */
    override suspend fun collect(collector: FlowCollector<ProgramDay?>) {
        upstream.collect(CardOptionCollector(collector))
    }
}
