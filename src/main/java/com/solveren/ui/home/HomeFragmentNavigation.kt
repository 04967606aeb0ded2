/*
 * Collects the fragment's navigation stream only while a lifecycle is at or above a chosen state.
 */
package com.solveren.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun HomeFragment.launchNavigationOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State
) {
    // Collection stops when the lifecycle drops below the state and restarts from scratch on
    // re-entry.
    lifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        viewModel
            .navigationState
            .collect(NavigationCollector(this@launchNavigationOnLifecycle))
    }
}
