/*
 * Captures logStack's call-site stack; PublishedApi lets the public inline function construct it.
 */
package com.solveren.coroutines

import kotlin.PublishedApi

@PublishedApi
internal class FlowDebugCallerThrowable(message: String? = "call site:") : Throwable(message)
