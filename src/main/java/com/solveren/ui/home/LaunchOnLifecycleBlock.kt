/*
 * Suspend block that sends the Shown event to the fragment's view model each time the owner's
 * lifecycle reaches the given state.
 */
package com.solveren.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.home.Shown
import kotlinx.coroutines.CoroutineScope

private class LaunchOnLifecycleBlock(
  private val owner : LifecycleOwner,
  private val state : Lifecycle.State,
  private val fragment : HomeFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope : CoroutineScope) {
    // This suspends until the owner is destroyed and reruns on every re-entry into the state, so
    // Shown can fire more than once.
    owner.lifecycle.repeatOnLifecycle(state) {
      fragment.viewModel.triggerEvent(Shown)
    }
  }
}
