/*
 * Turns app foreground and background states into onForeground and onBackground calls for
 * subclasses. onStart launches one coroutine on the main dispatcher that collects the lifecycle
 * state flow, records the state in inForeground and calls the matching hook. States other than
 * FOREGROUND and BACKGROUND are ignored. onStop cancels that coroutine and, if the last state seen
 * was foreground, calls onBackground so the subclass is not left in foreground. Because a
 * StateFlow hands new collectors its current value, starting while already foregrounded triggers
 * onForeground once the coroutine runs.
 */
package com.solveren.android.base

import androidx.annotation.MainThread
import com.solveren.android.lifecycle.AppLifecycleService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A basic implementation of an [Initializer] that cares only about whether we're in the
 * foreground/background.
 */
abstract class ForegroundInitializer private constructor(
    protected val foregroundState: StateFlow<AppLifecycleService.State>,
    protected val coroutineScope: CoroutineScope
) : Initializer {

    protected constructor(appLifecycleService: AppLifecycleService) : this(
        appLifecycleService.lifecycleFlow,
        CoroutineScope(Dispatchers.Unconfined)
    )

    private var job: Job? = null

    private var inForeground = false

    @MainThread
    abstract fun onForeground()

    @MainThread
    open fun onBackground() {}

    final override fun onStart(initializerListener: InitializerListener) {
        // A repeated onStart cancels the earlier collector first, so two collectors never run at
        // once.
        job?.cancel(CancellationException("The initializer was restarted"))
        job = coroutineScope.launch(Dispatchers.Main) {
            foregroundState.collect {
                if (it == AppLifecycleService.State.BACKGROUND) {
                    inForeground = false
                    onBackground()
                } else if (it == AppLifecycleService.State.FOREGROUND) {
                    inForeground = true
                    onForeground()
                }
            }
        }
        // Completion is reported right away, without waiting for the first state to arrive.
        initializerListener.onInitialized()
    }

    final override fun onStop() {
        job?.cancel(CancellationException("The initializer was stopped"))
        job = null
        if (inForeground) {
            inForeground = false
            onBackground()
        }
    }
}
