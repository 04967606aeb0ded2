/*
 * On start, launches a coroutine in the injected Io scope that flushes the eventing repo and only
 * then reports initialization to the listener; on stop, cancels that job.
 */
package com.solveren.eventing

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EventingInitializer @Inject constructor(
    private val eventingRepo: EventingRepo,
    @Io private val coroutineScope: CoroutineScope,
) : Initializer {
    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        // If flush throws or the job is cancelled first, onInitialized is never reached.
        job = coroutineScope.launch {
            eventingRepo.flush()
            initializerListener.onInitialized()
        }
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}
