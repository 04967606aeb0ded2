package com.sendbird.android.auth.eventdispatcher

import androidx.annotation.WorkerThread
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.executeIfEnabled
import com.sendbird.android.auth.internal.utils.isEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * Dispatches commands to listeners.
 * Note that the registered listeners are not executed on the calling thread, and it is recommended to be called on a worker thread.
 *
 */
internal class EventDispatcher {
    private val eventListeners = ConcurrentHashMap<EventListener, ExecutorService>()

    /**
     * Dispatch the command to all listeners registered by subscribe.
     *
     * @return Returns true if all listeners handle their events within the timeout, otherwise false.
     */
    @WorkerThread
    fun dispatch(command: Command, isBlocking: Boolean = false, timeoutInMillis: Long = TimeUnit.SECONDS.toMillis(10)): Boolean {
        // Takes a copy under the same lock that subscribe and unsubscribe hold, so later changes
        // do not affect this dispatch.
        val listeners = synchronized(eventListeners) { eventListeners.toMap() }
        Logger.dev("dispatch(command: ${command::class.java} listeners: ${listeners.entries.map { it.key }.joinToString()}")

        // With zero counts a non-blocking dispatch returns true at once. When blocking, each
        // listener must call its callback, or this waits until the timeout and returns false.
        val flushBarrier = CountDownLatch(if (isBlocking) listeners.size else 0)
        listeners.forEach { (listener, eventLooper) ->
            if (eventLooper.isEnabled) {
                try {
                    eventLooper.executeIfEnabled { listener.onEvent(command) { flushBarrier.countDown() } }
                } catch (_: RejectedExecutionException) {
                    // A rejected listener will never count down, so its count is released here.
                    flushBarrier.countDown() // prevent a deadlock
                }
            } else {
                flushBarrier.countDown() // prevent a deadlock
            }
        }

        // False means a timeout or an interrupt.
        return try {
            flushBarrier.await(timeoutInMillis, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Logger.dev(e)
            false
        }
    }

    /**
     * A listener that is already present is ignored. Each listener gets its own single-thread
     * executor, so its events run in order and off the caller's thread.
     */
    fun subscribe(eventListener: EventListener) {
        if (eventListeners.containsKey(eventListener)) {
            return
        }

        synchronized(eventListeners) {
            eventListeners[eventListener] = NamedExecutors.newSingleThreadExecutor("el-${eventListener}")
        }
    }

    fun unsubscribe(eventListener: EventListener) {
        synchronized(eventListeners) {
            (eventListeners.remove(eventListener))?.run {
                // shutdown still lets tasks that are already queued run. Removing an unknown
                // listener does nothing.
                if (!isShutdown) shutdown()
            }
        }
    }
}
