/*
 * Exposes a flow of Option-wrapped program days as a flow of nullable program days.
 */
package com.solveren.inappmessages.data

import arrow.core.Option
import com.solveren.program.ProgramDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ModalProgramDayFlow(
    private val upstream: Flow<Option<ProgramDay>>,
) : Flow<ProgramDay?> {
    /**
     * Each collection subscribes to upstream again and converts every Some to its day and every
     * None to null.
     */
    override suspend fun collect(collector: FlowCollector<ProgramDay?>) {
        upstream.collect(ModalProgramDayCollector(collector))
    }
}
