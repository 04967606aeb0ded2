package com.solveren.activities.ui.setup

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

private const val ARGS = "ConfigureActivityFlowFragment.Arguments"

private inline fun OnBackPressedDispatcher.addCallback(
  lifecycleOwner: LifecycleOwner,
  crossinline block: () -> Unit,
) {
  // Registered enabled and tied to the owner's lifecycle, so it stops intercepting back presses
  // once the owner is destroyed.
  addCallback(lifecycleOwner, object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = block()
  })
}
