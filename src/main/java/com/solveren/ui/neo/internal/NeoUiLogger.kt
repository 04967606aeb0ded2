/*
 * Holds one global, replaceable log callback that receives a message producer. Because
 * DefaultLogger is null, nothing is logged until initLogger receives a non-null callback.
 */
package com.solveren.ui.neo.internal

object NeoUiLogger {
    private var customLogImpl: ((() -> String) -> Unit)? = null
    internal inline fun invoke(crossinline messageProducer: () -> String) {
        // The message string is built only if the callback calls the producer.
        logImpl?.invoke { messageProducer() }
    }
    internal inline fun expect(condition: Boolean, crossinline messageProducer: () -> String) {
        if (!condition) {
            invoke(messageProducer)
        }
    }
    fun initLogger(logImpl: ((() -> String) -> Unit)?) {
        customLogImpl = logImpl
    }
    val logImpl: ((() -> String) -> Unit)? get() = customLogImpl ?: DefaultLogger
}

internal val DefaultLogger: ((() -> String) -> Unit)?
     = null
