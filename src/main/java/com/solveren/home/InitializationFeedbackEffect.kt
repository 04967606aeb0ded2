package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder

import kotlinx.coroutines.flow.Flow

/**
 * Used as isFlowComplete, so only Initialized counts as completion for the stall monitor.
 */
private fun isInitialized(state: Event) = state is Initialized

/**
 * Runs initialization once the program data is ready and emits [Initialized], or [Unitialized] while it is not.
 */
internal suspend fun HomeFeedbackReducer.initializationFeedback(builder: FlowEffectBuilder<Event>): Flow<Event> =
        programRepo.isDataReadyFlow()
                .let { InitializationFeedbackFlow(it, this) }
                .monitor(stallMonitor, predicate = ::isInitialized)
