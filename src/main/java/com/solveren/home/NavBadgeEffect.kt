/*
 * Turns whether the nav bar repository reports any badges into loaded badge-status values, passed
 * through the stall monitor.
 */
package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.program.navbar.hasAnyBadges
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow

internal fun HomeFeedbackReducer.navBadgeEffect(
    builder: FlowEffectBuilder<Event>,
): Flow<Event> {
    return navBarItemRepo.hasAnyBadges()
        .navBadgeStatusFlow()
        .monitor(stallMonitor)
}
