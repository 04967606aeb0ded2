package com.solveren.android.doze

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

/**
 * A [LifecycleOwner] that signifies whether or not the device display is on (`STARTED`) or display
 * is off (`STOPPED`).
 */
@Singleton
class DozeLifecycleOwner @Inject constructor(service: DozeStateFlow) : LifecycleOwner {
    /**
     * Must stay above init: lifecycleScope reads this property. Moving to CREATED first lets
     * lifecycleScope launch, and since it is never destroyed, collection continues.
     */
    override val lifecycle: LifecycleRegistry = LifecycleRegistry(this)
        .also { it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }

    init {
        service.let { state ->
            lifecycleScope.launch {
                // StateFlow emits its current value first, so the lifecycle is set right away.
                state.collect { doze ->
                    when (doze) {
                        // when we are gone to sleep, we want to stop as much
                        // background activity as possible.
                        DozeState.Idle -> {
                            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                        }

                        // opposite for active state
                        DozeState.Active -> {
                            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
                        }
                    }
                }
            }
        }
    }
}
