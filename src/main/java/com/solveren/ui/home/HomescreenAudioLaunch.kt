/*
 * While the owner's lifecycle is at least the given state, runs a new HomescreenAudioTracker,
 * cancelling it on leaving and restarting on re-entry.
 */
package com.solveren.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class HomescreenAudioLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: HomeFragment
) {
    suspend fun track() = owner.lifecycle.repeatOnLifecycle(state) {
        HomescreenAudioTracker(fragment = fragment).track()
    }

}
