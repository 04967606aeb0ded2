package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Emits an [InterstitialRequested] for each set of available interstitials, debounced.
 */
internal suspend fun HomeFeedbackReducer.interstitialsFeedback(builder: FlowEffectBuilder<Event>): Flow<InterstitialRequested> =
        interstitialService.get()
                .let { InterstitialsFeedbackFlow(it) }
                .debounce(100.milliseconds)
                .monitor(stallMonitor)
