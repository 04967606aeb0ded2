/*
 * Merges every source the home screen content depends on into one Flow of ContentLoaded events for
 * a given date. Each source is wrapped by withStallMonitor under its own label. The sources are
 * then grouped into tuples so that one five-way combine can hand them to contentLoaded. The final
 * combine emits nothing until each of its five inputs has emitted once, and after that it builds a
 * fresh event whenever any of them emits.
 */
package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder
import com.solveren.util.coroutines.combine

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal fun HomeFeedbackReducer.contentFeedbackFlow(
    builder: FlowEffectBuilder<Event>,
    forDate: LocalDate
): Flow<Event> {
    val kickstartAvailable =
        withStallMonitor(kickstartRepo.isKickstartAvailableFlow(), "IsKickstartAvailableFlow")

    val notificationCards =
        withStallMonitor(notificationCardAggregator.sortedNotificationCards(), "sortedNotificationCards")

    val curriculum =
        withStallMonitor(curriculumContentRepo.get(forDate), "CurriculumContentRepo")

    val blockedFeatures =
        withStallMonitor(featureBlocker.softBlockedFeatures(), "SoftBlockedFeatures")

    // Grouped in this order because contentLoaded destructures the Triple by position, so
    // reordering here would swap its fields.
    val curriculumHomeItems =
        combine(
            curriculum,
            blockedFeatures,
            withStallMonitor(homeItemsProvider.homeItems(forDate), "HomeItems")
        )

    val readingAndModuleInfo =
        combine(
            withStallMonitor(readingGoalState(forDate), "ReadingGoalState"),
            withStallMonitor(moduleInfo(forDate), "ModuleInfo")
        )

    val moveData =
        withStallMonitor(carouselPagesProvider.provideCarousel(forDate), "CarouselPagesProvider")

    val doMoreState =
        withStallMonitor(doMoreState(), "DoMoreState")

    val moveTrackerState =
        withStallMonitor(moveHomeTrackerService.state(forDate), "MoveHomeTrackerState")

    // The order must match the Quadruple destructuring in contentLoaded: carousel pages, do-more
    // state, tracker state, then tool states.
    val moveAndTools =
        combine(
            moveData,
            doMoreState,
            moveTrackerState,
            withStallMonitor(nx1ToolStates(), "NX1ToolStates")
        )

    // The combined flow is monitored again under its own label, separately from the per-source
    // labels.
    return combine(
        kickstartAvailable, notificationCards, curriculumHomeItems, readingAndModuleInfo,
        moveAndTools
    ) { a, b, c, d, e ->
        contentLoaded(forDate, a, b, c, d, e)
    }.monitor(stallMonitor, "Home.content")
}
