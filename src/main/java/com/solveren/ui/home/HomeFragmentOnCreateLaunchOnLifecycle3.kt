package com.solveren.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the third onCreate block each time [owner]'s lifecycle reaches [state].
 */
internal suspend fun HomeFragment.onCreateLaunchOnLifecycle3(owner: LifecycleOwner, state: Lifecycle.State) {
    // Does not return until the lifecycle is destroyed, and each re-entry reruns the whole block.
    owner.lifecycle.repeatOnLifecycle(state) { onCreateLaunchOnLifecycle3Block() }
}
