package com.solveren.service.notification.handler

import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe

/**
 * Base of a chain of handlers. Each handler parses the raw data map itself, so a handler that
 * declines passes the original map on, not its parsed value.
 */
abstract class NotificationHandler<T>(
    val analytics: FirebaseAnalytics,
) {

    /**
     * Null marks the tail of the chain.
     */
    private var nextInChain: NotificationHandler<*>? = null

    /**
     * Logs the [Event.FCM_MESSAGE] event and processes a [notification] payload.
     *
     * The event carries the following data:
     * - "status": "processing" - before processing starts
     * - "status": "processed" - after processing, only when it returned true
     * - "handler": [NotificationHandler] - implementation class name of a [NotificationHandler] subclass
     *
     * @param notification message to process
     * @return `true` if the notification was successfully processed by this handler,
     *   `false` if handler did not process this message
     */
    private fun logEventAndProcess(notification: T): Boolean {
        analytics.logUnsafe(Event.FCM_MESSAGE) {
            mapOf(
                "status" to "processing",
                "handler" to this.javaClass.simpleName,
            )
        }.run {
            // Inside run, this is whatever logUnsafe returned, so the qualified receiver is needed
            // to reach the handler.
            val isProcessed = this@NotificationHandler.processInternal(notification)
            if (isProcessed) {
                analytics.logUnsafe(Event.FCM_MESSAGE) {
                    mapOf(
                        "status" to "processed",
                        "handler" to this@NotificationHandler.javaClass.simpleName,
                    )
                }
            }
            return isProcessed
        }
    }

    /**
     * Appends [handler] to the end of this chain.
     * This implementation is O(n)
     *
     * @param handler NotificationHandler new instance or subclass
     */
    fun add(handler: NotificationHandler<*>) {
        // Walks recursively to the tail. Each instance must appear once: re-adding one already in
        // the chain links it back into itself, and process would then recurse without end.
        if (nextInChain == null) {
            nextInChain = handler
        } else {
            nextInChain?.add(handler)
        }
    }

    /**
     * The first handler whose parse is non-null and whose processInternal returns true stops the
     * walk. Returns false only when every handler declines.
     */
    fun process(data: Map<String, String>): Boolean {
        val parsed = parse(data)
        // try and process the parsed object
        var isProcessed = if (parsed != null) {
            logEventAndProcess(parsed)
        } else {
            false
        }
        if (!isProcessed) {
            // if not processed, then continue nextInChain
            isProcessed = nextInChain?.process(data) ?: false
        }
        return isProcessed
    }

    /**
     * Mandatory parse function for subclasses to implement
     *
     * @param data notification key-value map
     * @return T if the parsing was successful, null otherwise
     */
    protected abstract fun parse(data: Map<String, String>): T?

    /**
     * Mandatory processInternal function for subclasses to implement
     *
     * @param notification of type [T] created by the implementation [parse] function
     * @return true the notification is handled by this object, false otherwise
     */
    protected abstract fun processInternal(notification: T): Boolean

    companion object {
        /**
         * Argument order is priority order, and the first handler is returned as the head. An
         * empty call throws, because first() needs at least one element.
         */
        fun chain(vararg handlers: NotificationHandler<*>): NotificationHandler<*> {
            return handlers.first().also {
                handlers.drop(1).forEach { handler ->
                    it.add(handler)
                }
            }
        }
    }
}
