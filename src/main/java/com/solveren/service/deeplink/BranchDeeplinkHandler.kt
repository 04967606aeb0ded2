/*
 * Turns deeplink parameters into an Intent by passing them along a linked list of handlers. Each
 * subclass parses the parameters into its own data type, and the first handler that returns data
 * builds the Intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

abstract class BranchDeeplinkHandler<T : BranchIoData>(
    protected val context: Context,
) {
    private var nextInChain: BranchDeeplinkHandler<*>? = null

    /**
     * handleInternal never returns null, so the next handler runs only when canHandle gives null;
     * the result is null if no handler in the chain matches.
     */
    fun handle(params: Map<String, String>): Intent? =
        canHandle(params)?.let { data ->
            handleInternal(data)
        } ?: nextInChain?.handle(params)

    protected abstract fun canHandle(params: Map<String, String>): T?

    protected abstract fun handleInternal(data: T): Intent

    companion object {
        /**
         * Argument order is match order, since each later handler is appended at the tail; first()
         * throws if no handlers are given.
         */
        fun chain(vararg handlers: BranchDeeplinkHandler<*>): BranchDeeplinkHandler<*> {
            val first = handlers.first()
            handlers
                .drop(1)
                .forEach { handler ->
                    first.add(handler)
                }
            return first
        }
    }

    private fun add(next: BranchDeeplinkHandler<*>) {
        if (nextInChain == null) {
            nextInChain = next
            return
        }
        nextInChain?.add(next)
    }
}
