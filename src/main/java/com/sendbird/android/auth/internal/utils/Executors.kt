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

    fun newFixedThreadPool(threads: Int, name: String): ExecutorService {
        val counter = java.util.concurrent.atomic.AtomicInteger()
        return Executors.newFixedThreadPool(threads) { runnable ->
            Thread(runnable, "$name-${counter.incrementAndGet()}").apply { isDaemon = true }
        }
    }

    fun newCancelableSingleThreadExecutor(name: String): CancelableExecutorService =
        CancelableExecutorService(newSingleThreadExecutor(name))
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

/** A single-thread executor whose submitted tasks can all be cancelled at once. */
internal class CancelableExecutorService(private val delegate: ExecutorService) : ExecutorService by delegate {
    private val futures = java.util.concurrent.CopyOnWriteArrayList<Future<*>>()

    override fun <T> submit(task: Callable<T>): Future<T> =
        delegate.submit(task).also { future -> futures.removeAll { it.isDone }; futures += future }

    fun cancelAll(mayInterruptIfRunning: Boolean) {
        futures.forEach { it.cancel(mayInterruptIfRunning) }
        futures.clear()
    }
}
