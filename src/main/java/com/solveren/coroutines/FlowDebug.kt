/*
 * Debug helpers for Flow: logEvents logs lifecycle events and logs, then rethrows, upstream
 * errors; logStack logs each collection's stack, chained to the stack where the operator was
 * applied.
 */
package com.solveren.coroutines

import com.solveren.logger.NoomLogger

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.logEvents(
    prefix: String,
    tag: String? = null
): Flow<T> = this
    .onStart {
        NoomLogger.i(tag, "$prefix onStart")
    }
    .onCompletion {
        // Errors are left to the catch below; only normal completion (null) or cancellation is
        // logged here.
        if (it == null || it is CancellationException) {
            NoomLogger.i(tag, "$prefix onCompletion: ${it?.message}")
        }
    }
    .onEach {
        NoomLogger.v(tag, "$prefix onEach $it")
    }
    .onEmpty {
        NoomLogger.d(tag, "$prefix onEmpty")
    }
    .catch {
        val s = it.stackTraceToString()
        NoomLogger.d(tag, "$prefix error $it\n$s")
        NoomLogger.log(it)
        throw it
    }

// Inlined so the caller throwable captures the stack of the call site.
inline fun <T> Flow<T>.logStack(
    prefix: String,
    tag: String? = null
): Flow<T> = this.let { flow ->
    val callerThrowable = FlowDebugCallerThrowable("call site:")
    flow.onStart {
        // Created on each collection with the call-site throwable as its cause, so the printed
        // trace shows both stacks.
        val e = FlowDebugStartThrowable(callerThrowable, "subscribe site:")
        val s = e.stackTraceToString()
        NoomLogger.v(tag, "$prefix onStart\n$s")
    }
}
