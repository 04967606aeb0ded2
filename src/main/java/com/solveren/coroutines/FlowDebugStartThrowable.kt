/*
 * Captures the stack at collection start, with the call-site throwable as its cause.
 */
package com.solveren.coroutines

import kotlin.PublishedApi

@PublishedApi
internal class FlowDebugStartThrowable(
    cause: FlowDebugCallerThrowable,
    message: String? = "subscribe site:"
) : Throwable(message, cause)
