package com.sendbird.android.auth.network

import com.sendbird.android.auth.SendbirdAuthContext
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The gate in front of one kind of request: while not live (during a login), lazy callers wait
 * for it to open, at most the connection's total timeout; flush releases them at once.
 */
internal class CommandQueue(private val context: SendbirdAuthContext) {
    private val lock = ReentrantLock()
    private val opened = lock.newCondition()
    private var flushCount = 0

    @Volatile
    var isLive: Boolean = false
        set(value) {
            field = value
            if (value) lock.withLock { opened.signalAll() }
        }

    /** Waits for the queue to go live when lazy; a non-lazy caller goes on at once. */
    fun awaitUntilLive(lazy: Boolean) {
        if (!lazy || isLive) return
        val timeoutMs = (context.authOptions.connectionTimeout + context.authOptions.wsResponseTimeoutSec).toMillis().value
        val deadline = System.currentTimeMillis() + timeoutMs
        lock.withLock {
            val seen = flushCount
            while (!isLive && flushCount == seen) {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) return
                opened.await(left, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }
    }

    /** Releases every waiting caller. */
    fun flush() {
        lock.withLock {
            flushCount++
            opened.signalAll()
        }
    }
}
