/*
 * Snaps each upstream number to a float step; every collect starts a fresh collection of upstream.
 */
package com.solveren.rewards.progress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.math.roundToInt

// Rounds each upstream value to the nearest 0.05f
class RoundedProgressFlow(private val upstream: Flow<Number>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Worked example: 0.437 × 20 = 8.74, which rounds to 9, and 9 / 20f gives 0.45.
        upstream.collect { number ->
            collector.emit((number.toFloat() * 20).roundToInt() / 20f)
        }
    }
}
