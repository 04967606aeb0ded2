package com.solveren.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleOwner.doOnDestroy(block: () -> Unit) {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                block()
            }
        },
    )
}

// Runs the block once, on the first stop after registration.
fun LifecycleOwner.doOnNextStop(block: () -> Unit) {
    val observer = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            runCatching {
                // Removing first makes the block run only once, even if it throws or the owner
                // stops again. Any failure to remove is swallowed so the block still runs.
                owner.lifecycle.removeObserver(this)
            }
            block()
        }
    }
    lifecycle.addObserver(observer)
}

fun LifecycleOwner.doOnStop(block: () -> Unit) {
    // The observer is never removed, so the block runs on every stop.
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                block()
            }
        },
    )
}

/**
 * Launches a job in the lifecycle scope that runs [block] each time the lifecycle reaches [state]
 * and cancels it when the lifecycle drops below [state].
 */
fun LifecycleOwner.launchOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch {
    // This suspends until the lifecycle is destroyed, so the returned Job stays active until then.
    lifecycle.repeatOnLifecycle(state) {
        block()
    }
}
