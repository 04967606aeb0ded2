/*
 * Filters null access codes out of a flow by collecting the source through a
 * NonNullAccessCodeCollector, producing a flow of non-null codes.
 */
package com.solveren.calorie.service

import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonNullAccessCodeFlow(
    private val source: Flow<AccessCode?>
) : Flow<AccessCode> {

    override suspend fun collect(collector: FlowCollector<AccessCode>) {
        source.collect(NonNullAccessCodeCollector(collector))
    }
}
