/*
 * Forwards each incoming date range after intersecting it with inRange, one output per input. What
 * an empty overlap yields depends on intersect.
 */
package com.solveren.noomcoin

import com.solveren.util.ranges.intersect
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementsStatesCollector(
    private val collector: FlowCollector<ClosedRange<LocalDate>>,
    private val inRange: ClosedRange<LocalDate>
) :
    FlowCollector<ClosedRange<LocalDate>> {

    suspend override fun emit(value: ClosedRange<LocalDate>) {
        // The result is emitted whatever its size, so there are no gaps in emissions.
        collector.emit(value.intersect(inRange))
    }
}
