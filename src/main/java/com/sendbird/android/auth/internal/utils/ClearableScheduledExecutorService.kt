/*
 * Wraps a single daemon-thread scheduled executor and keeps each job's future so cancelAllJobs can
 * stop them together. All three methods synchronize on the instance. Finished futures are pruned
 * on each submit, so the list does not keep growing.
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** A single named thread whose pending jobs can all be cancelled at once. */
internal class ClearableScheduledExecutorService(name: String) {
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, name).apply { isDaemon = true } }
    private val jobs = mutableListOf<Future<*>>()

    @Synchronized
    fun execute(block: () -> Unit) {
        jobs.removeAll { it.isDone }
        jobs += executor.submit(block)
    }

    @Synchronized
    fun schedule(block: () -> Unit, delay: Long, unit: TimeUnit) {
        jobs.removeAll { it.isDone }
        jobs += executor.schedule(block, delay, unit)
    }

    @Synchronized
    fun cancelAllJobs() {
        // cancel(false) lets a running job finish and stops only those not yet started; the
        // executor stays usable afterwards.
        jobs.forEach { it.cancel(false) }
        jobs.clear()
    }
}
