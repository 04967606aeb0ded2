package com.solveren.util.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Add this element to a [CoroutineScope]'s context so that [singleJob] cancels any previous [Job] before launching a new one.
 */
class SingleJob(var job: Job? = null) : CoroutineContext.Element {
    /**
     * Keyed by the companion so coroutineContext[SingleJob] finds this element.
     */
    override val key: CoroutineContext.Key<*> = SingleJob

    /**
     * A scope holds one SingleJob, so all its singleJob calls share one job slot.
     */
    companion object : CoroutineContext.Key<SingleJob>
}
