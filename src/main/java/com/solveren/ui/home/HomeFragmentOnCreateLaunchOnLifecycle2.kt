package com.solveren.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the second onCreate block, the maintenance-mode start check, each time [owner]'s lifecycle
 * reaches [state].
 */
internal suspend fun HomeFragment.onCreateLaunchOnLifecycle2(owner: LifecycleOwner, state: Lifecycle.State) {
    // Cancels the block when the lifecycle drops below state, then restarts it on return.
    owner.lifecycle.repeatOnLifecycle(state) {
        maintenanceModeStartupDialog.performAppStartCheck(requireContext())
    }
}
