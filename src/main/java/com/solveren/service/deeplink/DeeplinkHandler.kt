/*
 * Implements a chain of responsibility for deep links. Each handler tests the parameters and, if
 * it accepts them, builds an intent; otherwise the same parameters pass to the next handler. chain
 * links handlers in argument order, so earlier handlers take priority.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

abstract class DeeplinkHandler<T : DeeplinkData>(protected val context: Context) {
    private var nextInChain: DeeplinkHandler<*>? = null

    /**
     * Recurses down to the last handler so that each new handler is appended at the tail.
     */
    private fun add(nextInChain: DeeplinkHandler<*>) {
        if (this.nextInChain == null) {
            this.nextInChain = nextInChain
        } else {
            this.nextInChain!!.add(nextInChain)
        }
    }

    protected abstract suspend fun canHandle(params: DeeplinkParams): T?
    protected abstract suspend fun handleInternal(data: T): Intent?

    suspend fun handle(params: DeeplinkParams): Intent? {
        canHandle(params)?.let {
            // A handler that accepts the link but yields no intent still falls through to the next
            // handler.
            handleInternal(it)?.let { intent ->
                return intent
            }
        }
        return nextInChain?.handle(params)
    }

    companion object {
        // Appends every following handler to the end of the first handler's chain
        fun chain(vararg handlers: DeeplinkHandler<*>): DeeplinkHandler<*> {
            // first() throws on an empty argument list, so at least one handler is required.
            val handler = handlers.first()
            handlers.drop(1).forEach {
                handler.add(it)
            }
            return handler
        }
    }
}
