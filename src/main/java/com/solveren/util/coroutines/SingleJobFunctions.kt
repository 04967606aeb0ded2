@file:JvmName("SingleJobKt")

package com.solveren.util.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [CoroutineScope] extension to cancel previous [Job]s before launching a new one.
 *
 * To use, extend the [CoroutineScope]'s context with [SingleJob].
 *
 * To delay before executing a job, use [CoroutineScope.delayCancelable].
 */
fun CoroutineScope.singleJob(block: suspend CoroutineScope.() -> Unit): Job {
    // Null when the scope lacks SingleJob; then nothing is cancelled or tracked.
    val singleJob = coroutineContext[SingleJob]

    //cancel old job
    singleJob?.job?.cancel()

    //launch the new job
    val job = launch(block = block)

    //track the new job
    singleJob?.job = job
    return job
}

/**
 * Launches a [singleJob] that waits [delay] milliseconds before executing [block].
 */
fun CoroutineScope.delayCancelable(delay: Long, block: suspend () -> Unit) = singleJob {
    // A newer call cancels this job during the delay, so block only runs after a quiet period.
    delay(delay)
    block()
}
