/*
 * Builds, for a set of tools, a flow of per-date requirement states. Each tool that maps to a
 * requirement gets its finished dates from the repo, those flows are combined into one list, and
 * the result is expanded over inRange.
 */
package com.solveren.noomcoin

import com.solveren.userTools.ToolType
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class RequirementEarningStatesFlatMap(
    private val repo: NoomcoinRequirementsRepoImpl,
    private val inRange: ClosedRange<LocalDate>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>>,
        tools: Set<ToolType>,
    ) {
        // Tools whose toRequirement is null are dropped.
        val toolsRequirements = tools.mapNotNull {
            val req = it.toRequirement()
            if (req != null) {
                it to req
            } else {
                null
            }
        }.toMap()
        // A null from finishedDates drops that requirement, so it is left out of the combined
        // list.
        val perRequirementFinishedDates = toolsRequirements.entries.mapNotNull { (tool, requirement) ->
            repo.finishedDates(tool, inRange)?.map { dates -> requirement to dates }
        }
        collector.emitAll(
            RequirementEarningStatesMap(
                flow = RequirementEarningStatesCombine(perRequirementFinishedDates.toTypedArray()),
                inRange = inRange,
            ),
        )
    }
}
