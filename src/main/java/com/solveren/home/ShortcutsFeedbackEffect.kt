/*
 * Maps each shortcut list from the reducer's shortcut service to a ShortcutsLoaded event, and
 * passes the resulting stream through monitor with the reducer's stall monitor.
 */
package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class ShortcutsFeedbackEffect(
    private val reducer: HomeFeedbackReducer
) {
    suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
        val shortcuts: Flow<List<Shortcut>> = reducer.shortcutService.shortcuts().asFlow()
        return shortcuts.map { ShortcutsLoaded(it) }.monitor(reducer.stallMonitor)
    }
}
