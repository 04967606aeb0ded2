/*
 * Pairs every boolean from the upstream flow with the one fixed item, emitting one item config per
 * value, repeats included. Each collection of this flow starts a new collection of the upstream.
 */
package com.solveren.repository.menuitem

import com.solveren.program.navbar.NavBarItem
import com.solveren.program.navbar.NavBarItemConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavBarItemConfigFlow(
    private val upstream: Flow<Boolean>,
    private val item: NavBarItem
) : Flow<NavBarItemConfig<out NavBarItem>> {
    override suspend fun collect(collector: FlowCollector<NavBarItemConfig<out NavBarItem>>) {
        upstream.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                collector.emit(
                    NavBarItemConfig(item, value)
                )
            }
        })
    }
}
