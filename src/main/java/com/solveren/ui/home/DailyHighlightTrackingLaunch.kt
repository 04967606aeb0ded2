/*
 * Runs DailyHighlightTrackingBlock whenever the owner's lifecycle reaches the given state,
 * cancelling it when the lifecycle falls below that state.
 */
package com.solveren.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class DailyHighlightTrackingLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: HomeFragment
) {
    /**
     * Suspends until the lifecycle is destroyed.
     */
    suspend fun track() = owner.lifecycle.repeatOnLifecycle(state, DailyHighlightTrackingBlock(
        fragment = fragment))
}
