package com.sendbird.android.auth.internal.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs onTimeout once, delayMs after once() is called, on a thread of its own; stop() cancels it.
 */
internal class TimeoutScheduler(
    private val name: String,
    delay: Milliseconds,
    private val onTimeout: () -> Unit
) {
    private val delayMs: Long = delay.value

    companion object {
        operator fun invoke(name: String, delayMs: Long, onTimeout: () -> Unit): TimeoutScheduler =
            TimeoutScheduler(name, Milliseconds(delayMs), onTimeout)
    }

    private var executor: ScheduledExecutorService? = null
    private var future: ScheduledFuture<*>? = null

    @Synchronized
    fun once() {
        stop(true)
        val service = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, name).apply { isDaemon = true } }
        executor = service
        future = service.schedule({ onTimeout() }, delayMs, TimeUnit.MILLISECONDS)
    }

    /** Cancels a pending run; mayInterrupt also interrupts one already running. */
    @Synchronized
    fun stop(mayInterrupt: Boolean) {
        future?.cancel(mayInterrupt)
        future = null
        executor?.shutdown()
        executor = null
    }
}
