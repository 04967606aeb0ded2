/*
 * Runs the day-of-training setup off the main thread when started. A coroutine on the Io scope
 * waits for login-scoped parameters, clears the DayOfTrainingUtils cache and then sets up training
 * if none is set. The listener is told at once, without waiting, and onStop cancels the job.
 */
package com.lorbebex.noom.trainer

import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DayOfTrainingInitializer @Inject constructor(
    private val context: Context,
    private val parameters: Parameters,
    @param:Io private val bgScope: CoroutineScope
) : Initializer {
    var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        job = bgScope.launch {
            // Suspends until login-scoped parameters are ready, so the cache clear and setup below
            // never run before that.
            parameters.waitForInitialization(ProviderScope.LOGIN)
            DayOfTrainingUtils.clearCache()
            DayOfTrainingUtils.initTrainingIfNotSet(context)
        }
        // This runs right after launch, so startup goes on while the coroutine may still be
        // waiting.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}
