package com.solveren.repository.menuitem

import com.solveren.program.navbar.NavBarItem
import com.solveren.program.navbar.NavBarItemConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Cold: each collection combines the item flows afresh, and no list is emitted until every item
 * flow has emitted once.
 */
class CombinedNavBarItemsFlow(private val flowArray: Array<Flow<NavBarItemConfig<out NavBarItem>>>) : Flow<List<NavBarItemConfig<out NavBarItem>>> {
    override suspend fun collect(collector: FlowCollector<List<NavBarItemConfig<out NavBarItem>>>) {
        val flows = flowArray
        // Emits the latest value of every item flow as one list, in the order of the flows
        combine(*flows) { array ->
            array.toList()
        }.collect(collector)
    }
}
