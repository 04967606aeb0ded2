package com.sendbird.android.auth.internal.utils

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

/** Executors whose threads carry a name, for logs and thread dumps. */
internal object NamedExecutors {
    fun newSingleThreadExecutor(name: String): ExecutorService =
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, name).apply { isDaemon = true } }
}

/** Runs the block unless the executor is shut down; a rejected block is dropped. */
internal fun ExecutorService.executeIfEnabled(block: () -> Unit) {
    if (isShutdown) return
    try {
        execute(block)
    } catch (e: RejectedExecutionException) {
        // Shut down meanwhile.
    }
}

/** Submits the block unless the executor is shut down; then, or when rejected, returns null. */
internal fun <T> ExecutorService.submitIfEnabled(block: () -> T): Future<T>? {
    if (isShutdown) return null
    return try {
        submit(Callable { block() })
    } catch (e: RejectedExecutionException) {
        null
    }
}

/** Runs one block on a thread of its own, named name, which ends with it. */
internal fun NamedExecutors.submitOnce(name: String, block: () -> Unit): Future<*> {
    val executor = newSingleThreadExecutor(name)
    return executor.submit(block).also { executor.shutdown() }
}

/** Whether the executor still takes work. */
internal val ExecutorService.isEnabled: Boolean
    get() = !isShutdown
